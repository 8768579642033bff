package app.hmi.multimodal;

import app.navi.events.AbsFragment;

/**
 * 共通化したフラグメントとして用意
 */
public abstract class BaseFragment extends AbsFragment {

	// [ Variables ]

	public static final String TAG = BaseFragment.class.getName();

}
