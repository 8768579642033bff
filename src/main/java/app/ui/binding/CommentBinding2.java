/*
 * Wires a comment row's root layout to a click that, once a CommentViewModel is set, dispatches
 * action_top with that model's navigateEvent. The constructor captures the views and marks a full
 * rebind. executeBindings then attaches the click listener. setModel only raises bit 0x1, because
 * the model is read at click time and not bound to any view.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listener2.IndexedClickListener;
import comment.CommentViewModel;
import jp.co.melneren.mytoyotaplus.R;

public final class CommentBinding2 extends SimpleBinding implements IndexedClickListener.ClickHandler {
  /**
   * Maps the comment view's id to slot 1 of the array that mapBindings fills; slot 0 holds the
   * tagged root.
   */
  public static final SparseIntArray sViewsWithIds;
  
  public final IndexedClickListener callback;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, the only bit
   * executeBindings tests.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.comment, 1);
  }
  
  public CommentBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    super(paramDataBindingComponent, paramView);
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds);
    AppCompatTextView appCompatTextView = (AppCompatTextView)arrayOfObject[1];
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    // Stores this binding on the root view under the dataBinding key so it can be retrieved from
    // that view.
    paramView.setTag(R.id.dataBinding, this);
    this.callback = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    CommentViewModel commentViewModel = this.model;
    boolean bool = false;
    if (commentViewModel != null)
      bool = true; 
    // The click index is ignored; a click before setModel, or after a null model, does nothing.
    if (bool)
      NavigationEventsKt.dispatchAction(R.id.action_top, commentViewModel.navigateEvent); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void setModel(CommentViewModel paramCommentViewModel) {
    this.model = paramCommentViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are registered here, so a field change never requests a rebind.
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      // Snapshot and clear under the lock so bits raised while views update schedule another pass
      // instead of being lost.
      this.dirtyFlags = 0L;
    } 
    if ((l & 0x2L) != 0L)
      this.rootLayout.setOnClickListener(this.callback); 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setModel((CommentViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
