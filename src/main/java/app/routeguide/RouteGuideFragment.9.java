package app.routeguide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.dialog3.OnScreenDisplayDialogFragment;
import java.util.ArrayList;
import java.util.Objects;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.CoreImageView;
import jp.co.ralmetro.hmi.common.parts.ImageIcons;
import jp.co.ralmetro.hmi.common.parts.TurnArrowIcons;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.hmi.util.UiUtils;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GuidanceViewInfo;
import jp.co.ralmetro.navi.ServiceData;
import jp.co.ralmetro.navi.ServiceDataType;
import jp.co.ralmetro.navi.TurnInfo;
import jp.co.ralmetro.navi.TurnInfoType;

public class RouteGuideFragment extends BaseMapFragment implements
        OnScreenDisplayDialogFragment.OnScreenDisplayListener, OnScreenDisplayDialogFragment.ParentListener
{
    private IntegerHolder costModelPopupGestureListener;

    private IntegerHolder costModelListGestureListener;

    public static final class EtaAnimationListener implements
            android.view.animation.Animation.AnimationListener
    {

        public View rootView;

        public EtaAnimationListener(final View rootView)
        {
            this.rootView = rootView;
        }

        @Override
        public void onAnimationStart(final Animation animation)
        {
        }

        /**
         * Once the ETA animation ends, the extended frame and the cost model list are hidden. The
         * animation is then detached from the ETA frame so it is not applied again.
         */
        @Override
        public void onAnimationEnd(final Animation animation)
        {
            rootView.findViewById(R.id.eta_ext_frame)
                    .setVisibility(View.GONE);
            rootView.findViewById(R.id.cost_model_list_frame)
                    .setVisibility(View.GONE);
            rootView.findViewById(R.id.eta_frame).setAnimation(null);
        }

        @Override
        public void onAnimationRepeat(final Animation animation)
        {
        }
    }

    public interface EmptyCostModelListener
    {

    }

    public final class CostModelAdapter extends BaseAdapter
    {

        public final ArrayList<Integer> menuItems = new ArrayList<>();

        /**
         * The flag inserts an extra item in third place, so the count is 4 or 5 and later items
         * shift by one position.
         */
        public CostModelAdapter(final boolean showReturnToHomeScreen)
        {
            menuItems.add(R.string.nav_hmi_cpm002_aic_04_2);

            menuItems.add(R.string.nav_hmi_cpm002_aic_04_4);

            if (showReturnToHomeScreen)
            {
                menuItems.add(R.string.nav_hmi_eta_change_road_preference);
            }

            menuItems.add(R.string.nav_hmi_dst003_hom_00_i);

            menuItems.add(R.string.nav_hmi_eta_menu_list_guidance_setting);
        }

        @Override
        public int getCount()
        {
            return menuItems.size();
        }

        @Override
        public Object getItem(final int position)
        {
            return null;
        }

        @Override
        public long getItemId(final int position)
        {
            return 0;
        }

        @Override
        public View getView(final int position, final View convertView,
                            final ViewGroup parent)
        {
            View v = convertView;
            // When there is no recycled view and no activity, no row is inflated and null is
            // returned.
            if (null == v)
            {
                Activity activity = getActivity();
                if (null == activity)
                {
                    return v;
                }

                LayoutInflater inflater =
                        (LayoutInflater) activity
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.nav_hmi_eta_menu_list_item, parent,
                        false);
            }
            // Each row carries its string resource ID as its tag, so the chosen menu item can be
            // told from the view.
            v.setTag(menuItems.get(position));

            View menuMarker = v.findViewById(R.id.menu_icon_img);
            menuMarker.setVisibility(View.INVISIBLE);

            View nextPageMarker = v.findViewById(R.id.arrow_img);
            nextPageMarker.setVisibility(View.INVISIBLE);

            // The last row has no separator below it
            if (position == getCount() - 1)
            {
                v.findViewById(R.id.separator)
                        .setVisibility(View.INVISIBLE);
            }
            else
            {
                v.findViewById(R.id.separator)
                        .setVisibility(View.VISIBLE);
            }

            TextView textView = v.findViewById(R.id.menu_txt);
            textView.setText(menuItems.get(position));
            return v;
        }
    }

    public final class EtaGestureListener
            implements GestureDetector.OnGestureListener
    {
        @Override
        public boolean onDown(final MotionEvent event)
        {
            // The down event has to be consumed, or the detector never sees the rest of the
            // gesture and no tap or fling is reported.
            return true;
        }

        @Override
        public void onShowPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent event)
        {
            if (!isTrafficInfoShown(RouteGuideFragment.this))
            {
                View view =
                        RouteGuideFragment.this.getView();
                if (view != null)
                {
                    OperationLogger.getInstance().sendEvent(
                            getScreenName(), "Tap_ETA",
                            getSourceTag(),
                            256);
                    // Whether the extended ETA frame is visible at the moment of the tap is what
                    // decides the new turn-list state.
                    boolean isNormalMap = view.findViewById(R.id.eta_ext_frame)
                                    .getVisibility() == View.VISIBLE;
                    applyTurnListVisibility(RouteGuideFragment.this,
                                    view, isNormalMap, true);
                }
                else
                {
                    HmiLog.logError("RouteGuideFragment", "Gesture: view is null");
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(final MotionEvent event1,
                                final MotionEvent event2, final float distanceX,
                                final float distanceY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onFling(final MotionEvent event1,
                               final MotionEvent event2, final float velocityX,
                               final float velocityY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            // Screen Y grows downward, so this is an upward fling and passes false. Downward
            // flings and flings with no vertical change pass true.
            if (event1.getY() > event2.getY())
            {
                if (!isTrafficInfoShown(RouteGuideFragment.this))
                {
                    applyTurnListVisibility(RouteGuideFragment.this,
                            getView(), false, true);
                }
            }
            else
            {
                if (!isTrafficInfoShown(RouteGuideFragment.this))
                {
                    applyTurnListVisibility(RouteGuideFragment.this,
                            getView(), true, true);
                }
            }
            return true;
        }
    }

    public static final class EtaNormalTouchListener implements View.OnTouchListener
    {
        public GestureDetector gestureDetector;

        public EtaNormalTouchListener(final GestureDetector.OnGestureListener gestureListener,
                               final Context context)
        {
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(final View view, final MotionEvent event)
        {
            event.toString();
            // Whether the touch is consumed follows the detector. A down event is kept only if the
            // listener's onDown returns true.
            return gestureDetector.onTouchEvent(event);
        }
    }

    public static final class RouteInfoTouchListener implements View.OnTouchListener
    {
        public GestureDetector gestureDetector;

        public RouteInfoTouchListener(final GestureDetector.OnGestureListener gestureListener,
                               final Context context)
        {
            gestureDetector = new GestureDetector(context, gestureListener);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(final View view, final MotionEvent event)
        {
            event.toString();
            return gestureDetector.onTouchEvent(event);
        }
    }

    public final class TurnListAdapter extends RecyclerView.Adapter
    {
        public int prev_width = 0;

        public EmptyCostModelListener listener;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(
                final ViewGroup parent, final int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.nav_hmi_turn_list_item, parent, false);
            return new TurnViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(
                final RecyclerView.ViewHolder holder, final int pos)
        {
            TurnViewHolder turnViewHolder = (TurnViewHolder) holder;
            TurnInfo turnInfo = (TurnInfo) getTurnList(RouteGuideFragment.this).get(pos);
            // True once at least one service icon was added; makes the row taller
            boolean imageListVisible = false;

            if (turnViewHolder.turnImage != null)
            {
                Context context = getContext();
                if (context != null)
                {
                    // Keeps only the RGB bits and forces full opacity, dropping any alpha in the
                    // resource. For example 0x80123ABC is masked to 0x123ABC and becomes
                    // "#FF123ABC".
                    String tmp = "#FF"
                            + String.format("%06X", (0xFFFFFF & UiUtils.getColor2(context,
                            R.color.nav_hmi_turn_list_turn_image_color)));
                    turnViewHolder.turnImage.setCoreImageArgb(tmp);
                }
                else
                {
                    HmiLog.logError("RouteGuideFragment", "Context is null at set background color");
                }
            }
            // A new click listener is attached on every bind so it refers to this holder.
            turnViewHolder.itemView.setOnClickListener(
                    new DialogCallback(TurnListAdapter.this,
                            turnViewHolder));
            // Holders are recycled, so each branch has to reset every view it does not set itself.
            // Otherwise a row keeps images, icons or visibility left over from a previous
            // position.
            switch (turnInfo.getTransportationMeansDetail())
            {
                case ON_FOOT:
                case BY_CAR:
                    turnViewHolder.currentPositionImage.setVisibility(View.GONE);
                    turnViewHolder.currentPositionImage.setBackgroundResource(0);
                    if (turnInfo.getServiceDataList().size() > 0)
                    {
                        turnViewHolder.imageList.setVisibility(View.VISIBLE);
                    }

                    if (turnViewHolder.turnImageList != null)
                    {
                        turnViewHolder.turnImageList.setVisibility(View.GONE);
                    }
                    if (turnViewHolder.turnImage != null)
                    {
                        turnViewHolder.turnImage.setVisibility(View.VISIBLE);

                        turnViewHolder.turnImage.setImageDrawable(null);
                        ArrayList<TurnInfoType> typeList = turnInfo.getTypeList();
                        if (!typeList.isEmpty())
                        {
                            int turnResId;
                            TurnInfoType type;
                            // The first matching type wins, in this order: turn, full-service rest
                            // area, rest area, entrance/exit, junction, toll gate. A turn gets an
                            // arrow only when the arrow URI is non-empty; otherwise the image
                            // stays cleared.
                            if (typeList.contains(TurnInfoType.TURN))
                            {
                                if (turnInfo.getArrowImgUri() != null && !turnInfo.getArrowImgUri().isEmpty())
                                {
                                    turnResId = TurnArrowIcons.getArrowRes(
                                            turnInfo.getInstruction(), false);
                                    turnViewHolder.turnImage.setImageResource(turnResId);
                                }
                            }
                            else if (typeList.contains(
                                    TurnInfoType.FULL_SERVICE_REST_AREA))
                            {
                                type = TurnInfoType.FULL_SERVICE_REST_AREA;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                            else if (typeList.contains(TurnInfoType.REST_AREA))
                            {
                                type = TurnInfoType.REST_AREA;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);

                            }
                            else if (typeList.contains(
                                    TurnInfoType.MOTORWAY_ENTRANCE_EXIT))
                            {
                                type = TurnInfoType.MOTORWAY_ENTRANCE_EXIT;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                            else if (typeList.contains(
                                    TurnInfoType.MOTORWAY_JUNCTION))
                            {
                                type = TurnInfoType.MOTORWAY_JUNCTION;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                            else if (typeList.contains(TurnInfoType.TOLL_GATE))
                            {
                                type = TurnInfoType.TOLL_GATE;
                                turnResId = getTurnIcon(RouteGuideFragment.this, type);
                                turnViewHolder.turnImage.setImageResource(turnResId);
                            }
                        }
                    }
                    Distance distanceToPosition = turnInfo.getDistance();
                    turnViewHolder.restDistanceText.setText
                            (formatDistance(RouteGuideFragment.this,
                                    distanceToPosition.getMValue()));
                    turnViewHolder.restDistanceText.setVisibility(View.VISIBLE);
                    turnViewHolder.spotServiceList.clearIcons();
                    turnViewHolder.spotServiceList.setVisibility(View.GONE);
                    // Before layout the width is 0, so the last measured width is used
                    int thus_width = turnViewHolder.imageList.getWidth();
                    if (thus_width != 0)
                    {
                        prev_width = thus_width;
                    }
                    else
                    {
                        thus_width = prev_width;
                    }
                    ArrayList<ServiceData> serviceDataList = turnInfo.getServiceDataList();
                    ViewGroup serviceDataImageList = turnViewHolder.serviceDataImageList;
                    if (serviceDataImageList != null)
                    {
                        serviceDataImageList.removeAllViews();
                        // Add service icons only while they still fit into the remaining width
                        for (int i = 0; i < serviceDataList.size(); i++)
                        {
                            int shopIconHeight = getResources().
                                    getDimensionPixelSize(R.dimen.nav_hmi_forward_route_info_shop_icon_size);
                            if (thus_width < shopIconHeight)
                            {
                                break;
                            }
                            ServiceData serviceData = serviceDataList.get(i);
                            Context context = getContext();
                            // Without a context the icon is skipped and its width is not used up,
                            // so a later icon can still take the space.
                            if (context != null)
                            {
                                CoreImageView shopImageView = new CoreImageView(context);
                                shopImageView.setForegroundGravity(Gravity.CENTER_VERTICAL);
                                if (serviceData.getServiceDataType() == ServiceDataType.SHOP)
                                {
                                    shopImageView.setCoreImageUri(serviceData.getShopImgUri());
                                    // Shop images come from a URI and are given a minimum square
                                    // size. Service icons below are only capped at that size, with
                                    // adjustViewBounds keeping their aspect ratio.
                                    shopImageView.setMinimumHeight(shopIconHeight);
                                    shopImageView.setMinimumWidth(shopIconHeight);
                                }
                                else if (serviceData.getServiceDataType() == ServiceDataType.SERVICE)
                                {
                                    shopImageView.setImageResource(
                                            getFacilityIcon(RouteGuideFragment.this,
                                                    serviceData.getTurnInfoFacilityType()));
                                    shopImageView.setMaxHeight(shopIconHeight);
                                    shopImageView.setMaxWidth(shopIconHeight);
                                    shopImageView.setAdjustViewBounds(true);
                                }
                                turnViewHolder.serviceDataImageList.addView(shopImageView);
                                thus_width -= shopIconHeight;
                                imageListVisible = true;
                            }
                        }
                    }
                    break;
                // With UNKNOWN transport the row shows the car position icon instead of a turn
                // image and hides the distance.
                case UNKNOWN:
                    turnViewHolder.currentPositionImage
                            .setBackgroundResource(R.drawable.nav_hmi_multi_modal_car_icon);
                    turnViewHolder.currentPositionImage.setVisibility(View.VISIBLE);
                    turnViewHolder.imageList.setVisibility(View.GONE);
                    turnViewHolder.spotServiceList.setVisibility(View.GONE);
                    turnViewHolder.turnImage.setVisibility(View.INVISIBLE);
                    turnViewHolder.turnImage.setImageDrawable(null);
                    turnViewHolder.serviceDataImageList.removeAllViews();

                    turnViewHolder.restDistanceText.setVisibility(View.INVISIBLE);
                    break;
                default:
                    turnViewHolder.currentPositionImage.setVisibility(View.GONE);
                    turnViewHolder.currentPositionImage.setBackgroundResource(0);
                    turnViewHolder.imageList.setVisibility(View.GONE);
                    turnViewHolder.turnImage.setVisibility(View.INVISIBLE);
                    turnViewHolder.turnImage.setImageDrawable(null);
                    turnViewHolder.serviceDataImageList.removeAllViews();

                    turnViewHolder.restDistanceText.setVisibility(View.INVISIBLE);
                    break;
            }

            // The spot name is followed by the road section type
            String nameAndType = turnInfo.getName();
            ArrayList<TurnInfoType> turnInfoTypeList = turnInfo.getTypeList();
            // Uses the same priority as the icon choice, but TURN adds no suffix. The suffix is
            // appended with no separator.
            if (turnInfoTypeList.contains(TurnInfoType.FULL_SERVICE_REST_AREA))
            {
                nameAndType = turnInfo.getName() + "SA";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.REST_AREA))
            {
                nameAndType = turnInfo.getName() + "PA";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.MOTORWAY_ENTRANCE_EXIT))
            {
                nameAndType = turnInfo.getName() + "IC";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.MOTORWAY_JUNCTION))
            {
                nameAndType = turnInfo.getName() + "JCT";
            }
            else if (turnInfoTypeList.contains(TurnInfoType.TOLL_GATE))
            {
                nameAndType = turnInfo.getName() + "料金所";
            }
            turnViewHolder.spotNameText.setText(nameAndType);
            // Both branches set the background, because a recycled holder may have been the last
            // row before.
            if (pos == getItemCount() - 1)
            {
                holder.itemView.setBackgroundResource(
                        R.drawable.nav_hmi_turn_list_last_background);
            }
            else
            {
                Context context = getContext();
                if (context != null)
                {
                    holder.itemView.setBackgroundColor(
                            UiUtils.getColor2(context,
                                    R.color.nav_hmi_turn_list_background));
                }
                else
                {
                    HmiLog.logError("RouteGuideFragment", "Context is null at set background color");
                }
            }
            // The row height is fixed here rather than left to wrap its content. It is the top
            // margin plus one turn-image height, plus a second image height and the vertical
            // margin when a service icon was added. For example, 8 + 48 gives 56, and with icons
            // 56 + 48 + 4 gives 108.
            int itemPaddingHeight = getResources().getDimensionPixelSize(R.dimen.nav_hmi_forward_route_info_margin_top)
                    + getResources().getDimensionPixelSize(R.dimen.nav_hmi_next_turn_info_turn_img_height)
                    + (imageListVisible ? (getResources()
                    .getDimensionPixelSize(R.dimen.nav_hmi_next_turn_info_turn_img_height)
                    + getResources()
                    .getDimensionPixelSize(R.dimen.nav_hmi_turn_list_item_turn_img_margin_layout_marginVertical)) : 0);
            // This replaces whatever layout params the inflated row had with LinearLayout params.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, itemPaddingHeight);
            holder.itemView.setLayoutParams(layoutParams);
        }

        public final class TurnViewHolder extends RecyclerView.ViewHolder
        {
            public CoreImageView turnImage;

            public LinearLayout turnImageList;

            public TextView restDistanceText;

            public View imageList;

            public ImageIcons spotServiceList;

            public View currentPositionImage;

            public TextView spotNameText;

            public LinearLayout serviceDataImageList;

            public TurnViewHolder(final View itemView)
            {
                super(itemView);
                turnImage = itemView.findViewById(R.id.turn_img);
                turnImageList = itemView.findViewById(R.id.turn_image_list);
                restDistanceText = itemView.findViewById(R.id.rest_distance_txt);
                imageList = itemView.findViewById(R.id.image_list);

                spotServiceList = itemView
                        .findViewById(R.id.spot_service_list_area);

                currentPositionImage =
                        itemView.findViewById(R.id.current_position_img);

                spotNameText = itemView.findViewById(R.id.spot_name_txt);
                serviceDataImageList = itemView.findViewById(R.id.service_data_image_list);
            }
        }

        @Override
        public final int getItemCount()
        {
            // A null turn list counts as empty, so the list shows no rows.
            return getTurnList(RouteGuideFragment.this) == null
                    ? 0
                    : getTurnList(RouteGuideFragment.this).size();
        }
    }

    // Surface on which the navigation engine draws the guidance view
    public static final class GuidanceSurfaceView extends SurfaceView
    {
        public GuidanceSurfaceView(final Context context,
                            final GuidanceViewInfo guidanceViewInfo, final boolean callRemoveView)
        {
            super(context);
            // Places this surface above another media surface in the same window, such as a map
            // surface, while staying below the window itself.
            setZOrderMediaOverlay(true);
            getHolder().addCallback(new SurfaceHolder.Callback()
            {
                @Override
                public void surfaceChanged(final SurfaceHolder holder, final int format,
                                           final int width, final int height)
                {
                }

                @Override
                public void surfaceCreated(final SurfaceHolder holder)
                {
                    if (guidanceViewInfo != null)
                    {
                        // The engine gets the view's measured size at the moment the surface is
                        // created. A later size change is not passed on, because surfaceChanged
                        // does nothing.
                        NaviEventDispatcher.getInstance().setGuidanceViewObject(guidanceViewInfo,
                                holder.getSurface(), getMeasuredWidth(),
                                getMeasuredHeight());
                    }
                }

                @Override
                public void surfaceDestroyed(final SurfaceHolder holder)
                {
                    // The guidance view is removed from the engine only when the caller asked for
                    // it. The callback is removed either way, so a recreated surface is not handed
                    // to the engine again.
                    if ((guidanceViewInfo != null) && callRemoveView)
                    {
                        NaviEventDispatcher.getInstance().removeGuidanceView(guidanceViewInfo);
                    }
                    holder.removeCallback(this);
                }
            });
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouchEvent(final MotionEvent event)
        {
            // Every touch is consumed so it never reaches the views underneath the guidance
            // surface.
            return true;
        }
    }

    public static final class CloseClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(final View view)
        {
            NaviEventDispatcher.getInstance().cancelModality();
        }
    }

    public final class TurnListGestureListener
            implements GestureDetector.OnGestureListener
    {
        @Override
        public boolean onSingleTapUp(final MotionEvent event)
        {
            OperationLogger.getInstance().sendEvent(
                    getScreenName(), "Tap_TurnView", getSourceTag(),
                    256);
            // Taps and flings on the turn view do nothing while voice guidance is enabled.
            if (!getVoiceGuidanceState(RouteGuideFragment.this).enabled)
            {
                updateViewVisibility(RouteGuideFragment.this, getView(), true, true);
            }
            return true;
        }

        @Override
        public boolean onDown(final MotionEvent event)
        {
            return true;
        }

        @Override
        public void onShowPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onScroll(final MotionEvent event1,
                                final MotionEvent event2, final float distanceX,
                                final float distanceY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent event)
        {
        }

        @Override
        public boolean onFling(final MotionEvent event1,
                               final MotionEvent event2, final float velocityX,
                               final float velocityY)
        {
            Objects.toString(event1);
            Objects.toString(event2);
            // Only downward flings, or flings with no vertical change, act here. Upward flings are
            // consumed and ignored.
            if (event1.getY() <= event2.getY())
            {
                if (!getVoiceGuidanceState(RouteGuideFragment.this).enabled)
                {
                    OperationLogger.getInstance().sendEvent(
                            getScreenName(), "FlickDown_TurnList",
                            getSourceTag(),
                            306);
                    updateViewVisibility(RouteGuideFragment.this, getView(), true, true);
                }
            }

            return true;
        }
    }

    /**
     * Starts out disabled. The turn-list gestures act only while this stays false.
     */
    public static final class GuidanceState
    {
        public boolean enabled = false;
    }

}
