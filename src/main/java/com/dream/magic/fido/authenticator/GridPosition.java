/*
 * Represents a grid cell coordinate that can be passed between Android components as a Parcelable.
 * It also gives a short text key and a readable form. Instances built from coordinates go through
 * ResourceHelper.validate. Instances rebuilt from a parcel skip that call.
 */
package com.dream.magic.fido.authenticator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies one cell by row and column. Equality and hashCode both use the two fields.
 */
public final class GridPosition implements Parcelable{
    private int row;
    private int column;

    /**
     * The Android framework uses CREATOR to rebuild instances, and it goes through the
     * package-private constructor.
     */
    public static final Creator CREATOR = new Creator()
                {
                        public final Object[] newArray(int size)
                        {
                                return new GridPosition[size];
                        }

                        public final Object createFromParcel(Parcel parcel)
                        {
                                return new GridPosition(parcel, (byte)0);
                        }
                };

    GridPosition(Parcel parcel, byte unused)
    {
        this(parcel);
    }

    public final int getRow()
    {
        return this.row;
    }

    public final int getColumn()
    {
        return this.column;
    }

    /**
     * Joins the decimal digits of row and column with no separator, for example (2,5) gives "25".
     */
    public final String toKey()
    {
        return Integer.toString(this.row) + Integer.toString(this.column);
    }

    /**
     * Zero declares that the parcel contains no file descriptors.
     */
    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if ((other instanceof GridPosition))
            return (this.column == ((GridPosition)other).column) && (this.row == ((GridPosition)other).row);
        // For objects of other types this falls back to identity comparison, which is false for
        // any non-GridPosition.
        return super.equals(other);
    }

    public final int hashCode()
    {
        // For example, (2,5) hashes to 31*2+5 = 67.
        return 31 * this.row + this.column;
    }

    public final String toString()
    {
        return "(r=" + this.row + ",c=" + this.column + ")";
    }

    // Column is written before row; the parcel constructor reads them in the same order.
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.column);
        parcel.writeInt(this.row);
    }

    public GridPosition(int row, int column)
    {
        ResourceHelper.validate(row, column);
        this.row = row;
        this.column = column;
    }

    private GridPosition(Parcel parcel)
    {
        this.column = parcel.readInt();
        this.row = parcel.readInt();
    }
}
