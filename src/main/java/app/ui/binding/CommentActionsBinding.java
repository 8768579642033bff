/*
 * Binds a layout with two buttons and a message text to a TimerViewModel. Both setTextAction and a
 * change to the model's timer LiveData OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and writes the timer
 * value as text. Only on a full invalidation does it also attach the two click listeners. A tap
 * reaches onItemClick with its listener's index, and onItemClick dispatches a navigation action
 * carrying the model's navigateEvent.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import app.torlano.TimerViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public
final
class CommentActionsBinding
	extends ButtonTextBinding
	implements IndexedClickListener.ClickHandler
{

    @NonNull
	public static final SparseIntArray sViewsWithIds;
    
	static 
	{
        // The comment view has no binding expression, so it is found by id only and lands in slot
        // 4 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put
		(
			R.id.comment,
			4
		 );
    }

    @Nullable
	public final IndexedClickListener mCallback2;

	@Nullable
	public final IndexedClickListener mCallback1;

	public
    long mDirtyFlags = -1;

    public 
	CommentActionsBinding
	(
		@NonNull final DataBindingComponent bindingComponent,
		@NonNull final View root
	)
	{

        // mapBindings walks root and returns five slots (0 to 4), and the private constructor
        // casts each slot to its view type.
        this
		(
			bindingComponent,
			root,
         	ViewDataBinding.mapBindings
			(
				bindingComponent,
				root,
				5,
                null,
				sViewsWithIds
			)
		);
    }

    private
	CommentActionsBinding
	(
		@NonNull DataBindingComponent bindingComponent,
        @NonNull final View root,
		@NonNull final Object[] bindings
    )
	{

        super
		(
			bindingComponent,
			root,
			(MaterialButton) bindings[2],
			(MaterialButton) bindings[3],
			(AppCompatTextView) bindings[1]
		);

        final AppCompatTextView comment;
		
		comment = (AppCompatTextView) bindings[4];

        // Clears the tag that marked this view for mapBindings, now that the view has been found.
        secondButton.setTag((Object) null);

        firstButton.setTag((Object) null);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        messageText.setTag((Object) null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag
		(
			R.id.dataBinding,
			(Object) this
		);

        // The index given here becomes the case that onItemClick takes: 1 for firstButton and 2
        // for secondButton.
        mCallback2 = new IndexedClickListener
		(
			(IndexedClickListener.ClickHandler) this,
			2
		);

        mCallback1 = new IndexedClickListener
		(
			(IndexedClickListener.ClickHandler) this,
			1
		);

        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and writes
        // the text.
        invalidateAll();
    }

    @Override
    public
	void invalidateAll () {

        synchronized (this) {
            // The bits are 0x1 for a timer change, 0x2 for a replaced textAction and 0x4 for a
            // full rebind. Assigning here instead of OR-ing loses nothing, because 0x4 alone
            // passes both masks that executeBindings tests.
            mDirtyFlags = 0x4;
        }

        requestRebind();
    }

    @Override
    public
	boolean hasPendingBindings () {

        synchronized (this) {

            if
			(
				mDirtyFlags != 0
			)
			{
                return true;
            }
        }

        return false;
    }

    @Override
    public
	boolean onFieldChange
	(
		int localFieldId,
        Object observable,
		int fieldId
	)
	{

        switch (localFieldId) 
		{

			// Local id 0 is the slot that executeBindings registers textAction.timer under. Any
			// other id marks nothing.
			case 0 :
			{
                return onChangeTextActionTimer
				(
					(MutableLiveData) observable,
					fieldId
				 );
            }
        }

        return false;
    }

    private
	boolean onChangeTextActionTimer
	(
		final
		MutableLiveData TextActionTimer,
		final
		int fieldId
	 )
	{

        switch (fieldId) 
		{

            // A LiveData value change arrives with fieldId 0. Any other id leaves the flags
            // unchanged.
            case 0: 
			{
                if
				(
					fieldId
					==
					0
				 )
				{

                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public
	final void setTextAction
	(
		@Nullable final TimerViewModel TextAction
	 )
	{

        this.mTextAction = TextAction;

        synchronized (this) {
            mDirtyFlags |= 0x2;
        }

        // 30 is the same BR id that setVariable maps to this setter.
        notifyPropertyChanged(30);

        requestRebind();
    }

    @Override
    public final void executeBindings () {

        long dirtyFlags;

        synchronized (this) {
            // Reading and zeroing under the lock keeps any change flagged during view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TimerViewModel TextAction;
		TextAction = mTextAction;

        String String1 = null;
        LiveData TextActionTimer = null;

        if
		(
			(dirtyFlags & 0x7) != 0
		 )
		{
            if
			(
				TextAction
				!=
				null
			 )
			{
                // With no model, null is registered below. That drops any observer left on a
                // previous model's timer.
                TextActionTimer = TextAction.timer;
            }

            updateLiveDataRegistration
			(
				0 /* textAction.timer */,
				TextActionTimer
			 );

            Integer TextAction$TimerValue = null;
            if
			(
				TextActionTimer
				!=
				null
			 )
			{
                TextAction$TimerValue = (Integer) TextActionTimer.getValue();
            }

            // safeUnbox turns a null value into 0, so a timer with no value shows "0", and a value
            // of 42 shows "42".
            String1 = String.valueOf
			(
				ViewDataBinding.safeUnbox
				(
					TextAction$TimerValue
				 )
			 );
        }

        if 
		(
			(dirtyFlags & 0x4) != 0
		 )
		{
            // The listeners are attached only on a full rebind (0x4), not when the model or the
            // timer changes.
            firstButton.setOnClickListener
			(
				(View.OnClickListener)
				mCallback1
			 );

            secondButton.setOnClickListener
			(
				(View.OnClickListener)
				mCallback2
			 );
        }

        if
		(
			(dirtyFlags & 0x7) != 0
		 )
		{
            TextViewBindingAdapter.setText
			(
				messageText,
				String1
			 );
        }
    }

    @Override
    public void onItemClick
	(
		int index,
		View view
	 )
	{

        switch (index) 
		{

            case 1: 
			{
                // Taps that arrive before a model is set are ignored.
                if
				(
					mTextAction
					!=
					null
				 )
				{
                    NavigationEventsKt.dispatchAction
					(
						R.id.action_a,
						mTextAction.navigateEvent
					 );
                }

                break;
            }

            case 2: 
			{
                if
				(
					mTextAction
					!=
					null
				 )
				{
                    NavigationEventsKt.dispatchAction
					(
						R.id.action_b,
						mTextAction.navigateEvent
					 );
                }

                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setTextAction((TimerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
