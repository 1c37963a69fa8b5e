// Stand-in for Scrollable (ru.noties.scrollable), which no registry serves.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
