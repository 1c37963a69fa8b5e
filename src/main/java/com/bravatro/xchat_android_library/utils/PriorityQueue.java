/*
 * Priority queue of plain values built on java.util.PriorityQueue. offer wraps each value in a
 * Node carrying its priority, the current time in milliseconds and the queue size at that moment,
 * and poll unwraps the head. Iteration unwraps nodes in the underlying heap's order, which is not
 * sorted; repeated poll is what yields priority order. Node is an inner class, so its ordering
 * reads the owning queue's reserve flag.
 */
package com.bravatro.xchat_android_library.utils;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * 基于优先级
 * 添加值的时候添加标签
 */
public class PriorityQueue<T> implements Iterable<T> {

    public final java.util.PriorityQueue<PriorityQueue<T>.Node<T>> priorityQueue;

    /**
     * When false, the lowest priority is polled first. When true, the order reverses: with
     * priorities 1 and 3 queued, 3 comes out first.
     */
    public final boolean reserve;

    public PriorityQueue(boolean reserve) {
        this(11, reserve);
    }

    public PriorityQueue(int initialCapacity, boolean reserve) {
        priorityQueue = new java.util.PriorityQueue<>(initialCapacity);
        this.reserve = reserve;
    }

    public boolean offer(int priority, T e) {
        int index = size();
        PriorityQueue<T>.Node<T> node = new Node<>(priority, e, System.currentTimeMillis(), index);
        return priorityQueue.offer(node);
    }

    public T poll() {
        PriorityQueue<T>.Node<T> node = priorityQueue.poll();
        return null == node ? null : node.value;
    }

    public int size(){
        return priorityQueue.size();
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new Itr(priorityQueue.iterator());
    }

    public class Node<T> implements Comparable<PriorityQueue<T>.Node<T>> {
        public final int priority;

        public final T value;

        public final long timeStamp;

        public final int index;

        public Node(int priority, T value, long timeStamp, int index) {
            this.priority = priority;
            this.value = value;
            this.timeStamp = timeStamp;
            this.index = index;
        }

        @Override
        public int compareTo(PriorityQueue<T>.Node<T> o) {
            // The tie-breaks ignore reserve: equal priorities compare by offer time, then by the
            // size recorded at offer.
            int res = Integer.compare(this.priority, o.priority);
            if (reserve) {
                res = -res;
            }
            if (res != 0) {
                return res;
            }
            res = Long.compare(this.timeStamp, o.timeStamp);
            if (res != 0) {
                return res;
            }
            return Integer.compare(this.index, o.index);
        }
    }

    public final class Itr implements Iterator<T> {

        public final Iterator<PriorityQueue<T>.Node<T>> iterator;

        public Itr(Iterator<PriorityQueue<T>.Node<T>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public T next() {
            PriorityQueue<T>.Node<T> node = iterator.next();
            return node.value;
        }
    }
}
