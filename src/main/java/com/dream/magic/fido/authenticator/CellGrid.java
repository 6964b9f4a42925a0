/*
 * Builds a fixed grid of GridPosition cells with a parallel table of visited flags, so callers can
 * mark, test and reset cells by position or by coordinates. The cell objects are created once in
 * the constructor and never replaced, and clear only resets the flags. Both arrays are indexed
 * [row][column], and coordinates outside the grid throw ArrayIndexOutOfBoundsException.
 */
package com.dream.magic.fido.authenticator;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class CellGrid {
    private boolean[][] visited;
    private int width;
    /**
     * Total cell count, for example 12 for a 3-by-4 grid.
     */
    private int size;
    private GridPosition[][] cells;

    public CellGrid(int rows, int columns)
    {
        ResourceHelper.validate(rows, columns);
        // The width field holds the row count, and the loops below use it as the outer bound.
        this.width = rows;
        this.size = (rows * columns);
        this.visited = ((boolean[][])Array.newInstance(Boolean.TYPE, new int[] { rows, columns }));
        this.cells = new GridPosition[rows][columns];

        // Each call returns the same cell instance for given coordinates, so callers can share
        // cells across calls.
        for (int i = 0; i < this.width; i++)
        {
            for (int j = 0; j < columns; j++) {
                this.cells[i][j] = new GridPosition(i, j);
            }

            Arrays.fill(this.visited[i], false);
        }
    }

    public final synchronized GridPosition getCell(int row, int column) {
        return this.cells[row][column];
    }

    public final void clear()
    {
        // Resets only the visited flags, so cell instances handed out earlier stay valid.
        for (int i = 0; i < this.width; i++)
            Arrays.fill(this.visited[i], false);
    }

    public final int getSize() {
        return this.size;
    }

    // Always marks the cell; the flag argument is not used.
    public final void mark(GridPosition position, boolean marked)
    {
        int i = position.getRow();
        int j = position.getColumn();
        this.visited[i][j] = true;
    }

    public final boolean isMarkedAt(int row, int column)
    {
        return this.visited[row][column];
    }

    /**
     * Reads the flag through the position's coordinates, so any equal GridPosition works, not only
     * the instance returned by getCell.
     */
    public final boolean isMarked(GridPosition position)
    {
        int i = position.getRow();
        int j = position.getColumn();
        return this.visited[i][j];
    }
}
