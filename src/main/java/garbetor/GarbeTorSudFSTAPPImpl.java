package garbetor;

import dorvebex.DorveBexManager;
import dorvebex.GameEventCallbacks;

import gamestate.GameState;

/**
 * The game host DorveBexManager expects as its listener: a game counts as attached while mgId is
 * not 0, and its commands are answered through commandSender.
 */
public class GarbeTorSudFSTAPPImpl implements GameEventCallbacks {
    public long mgId;
    public boolean destroyed;
    public GameState gameState;
    public DorveBexManager commandSender;
}
