/*
 * Serializable generic holder of two int codes, first and second, plus a data payload. It has
 * value equality over all three fields. The fields are public and are also reachable through
 * getters and setters.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class BaseProtocol<T> implements Serializable {

    public int first;
    public int second;
    public T data;

    public BaseProtocol() {
    }

    public BaseProtocol(int first, int second, T data) {
        this.first = first;
        this.second = second;
        this.data = data;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Matches any BaseProtocol instance, subclasses included, that has the same first and second
     * values and equal data; two null data values count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof BaseProtocol)) return false;

        BaseProtocol protocol = (BaseProtocol) obj;

        if (this.getFirst() != protocol.getFirst()) return false;

        if (this.getSecond() != protocol.getSecond()) return false;

        return this.getData() != null ? this.getData().equals(protocol.getData()) : protocol.getData() == null;
    }

    /**
     * Folds first, second and data's hash with multiplier 31, with null data counting as 0. For
     * example, first=1, second=2 and null data give (31*1+2)*31 = 1023, which is consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        int result = this.getFirst();

        result = 31 * result + this.getSecond();

        result = 31 * result + (this.getData() != null ? this.getData().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BaseProtocol{" +
                "first=" + first +
                ", second=" + second +
                ", data='" + data + '\'' +
                '}';
    }


}
