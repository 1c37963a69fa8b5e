// Stand-in for Scrollable (ru.noties.scrollable), which no registry serves.
package ru.noties.scrollable;

public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
