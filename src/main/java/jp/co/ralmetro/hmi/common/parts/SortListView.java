package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list whose rows can be put in another order by dragging (the cost-model order screen). While
 * sortable and a DragListener is set, a touch on a row starts a drag, each row the finger moves
 * onto is reported to onDragMove (which moves the item and returns its new position), and lifting
 * the finger ends the drag with the start and end positions.
 */
public class SortListView extends ListView {

    /** Drag callbacks; the defaults keep the item where it is. */
    public static class DragListener {
        /** A drag starts on position; returns the position being dragged. */
        public int onDragStart(int position) {
            return position;
        }

        /** The dragged item at from is over to; returns the item's position afterwards. */
        public int onDragMove(int from, int to) {
            return from;
        }

        /** The drag that started at from ended at to. */
        public boolean onDragEnd(int from, int to) {
            return true;
        }
    }

    private DragListener dragListener;
    private boolean sortable;
    private int startPosition = INVALID_POSITION;
    private int dragPosition = INVALID_POSITION;

    public SortListView(Context context) {
        super(context);
    }

    public SortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!sortable || dragListener == null) {
            return super.onTouchEvent(ev);
        }
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (position != INVALID_POSITION) {
                    startPosition = position;
                    dragPosition = dragListener.onDragStart(position);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION) {
                    if (position != INVALID_POSITION && position != dragPosition) {
                        dragPosition = dragListener.onDragMove(dragPosition, position);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragPosition != INVALID_POSITION) {
                    int from = startPosition;
                    int to = dragPosition;
                    startPosition = INVALID_POSITION;
                    dragPosition = INVALID_POSITION;
                    dragListener.onDragEnd(from, to);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
