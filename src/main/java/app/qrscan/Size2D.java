/*
 * Immutable integer width and height pair with aspect-preserving scaling to fit inside or cover
 * another size, ordering by area, and value equality. Scaled sides use integer division, so they
 * round down.
 */
package app.qrscan;

public final class Size2D implements Comparable {
    public final int width;

    public final int height;

    public Size2D(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Scales this size, keeping its aspect ratio, so that it fits inside the target.
    public final Size2D scaleFitIn(Size2D target) {
        // Cross-multiplying compares aspect ratios without dividing: fitting 4x3 into 100x100
        // gives 400 >= 300, so the width is pinned and the result is 100x75.
        if (this.width * target.height >= target.width * this.height) {
            return new Size2D(target.width, (target.width * this.height) / this.width);
        } else {
            return new Size2D((this.width * target.height) / this.height, target.height);
        }
    }

    // Scales this size, keeping its aspect ratio, so that it covers the target.
    public final Size2D scaleFitOut(Size2D target) {
        // The test is reversed: covering 100x100 with 4x3 pins the height instead, giving 133x100
        // after 400 / 3 truncates.
        if (this.width * target.height <= target.width * this.height) {
            return new Size2D(target.width, (target.width * this.height) / this.width);
        } else {
            return new Size2D((this.width * target.height) / this.height, target.height);
        }
    }

    @Override
    public final int compareTo(Object o) {
        Size2D other = (Size2D) o;
        // Sizes with equal area compare as 0 even when their sides differ, so 2x8 and 4x4 tie.
        int ourArea = this.width * this.height;
        int theirArea = other.width * other.height;

        if (theirArea < ourArea) {
            return 1;
        }
        if (theirArea > ourArea) {
            return -1;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Size2D.class != other.getClass()) {
            return false;
        }
        Size2D size2D = (Size2D) other;
        if (this.width != size2D.width) {
            return false;
        }
        return this.height == size2D.height;
    }

    @Override
    public final int hashCode() {
        return (this.width * 31) + this.height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
