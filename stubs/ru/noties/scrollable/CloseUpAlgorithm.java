// Stand-in for Scrollable (ru.noties.scrollable), which no registry serves.
package ru.noties.scrollable;

public interface CloseUpAlgorithm {
    int getFlingFinalY(ScrollableLayout layout, boolean isScrollingBottom, int nowY, int suggestedY, int maxY);

    int getIdleFinalY(ScrollableLayout layout, int nowY, int maxY);
}
