package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /oauth/ticket: {"tickets":[{"ticket":"..."}]}; the first ticket is the one in use.
 */
public class TicketInfo implements Serializable {
    private List<Ticket> tickets;

    public List<Ticket> getTickets() {
        return tickets;
    }

    public static class Ticket implements Serializable {
        private String ticket;

        public String getTicket() {
            return ticket;
        }
    }
}
