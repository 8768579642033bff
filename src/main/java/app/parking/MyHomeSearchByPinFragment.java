/*
 * Shows a detail card for a point picked by moving the map pin, with HOME as the default POI type.
 * onCreateView inflates the search-by-pin layout, hides the two- and three-button bars, wires the
 * back button and the single button (onSaveClick), and then calls updateViews to fill in the name,
 * address, distance and phone from getDataSource(). When the map centre moves, onMapCenterChanged
 * starts a POI search, keeps its id in pendingRequest4 and dims the single button.
 * onPoiDetailReceived matches that id, replaces the data source through showPoi, refreshes the
 * views and re-enables the button. After a point is saved, MemoryPointCallback switches to the
 * route guide screen.
 */
package app.parking;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.memory.RouteSummary;
import app.navi.events.AbsFragment;
import app.routeguide.MapSessionProvider;

import android.content.Context;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.IntegerHolder;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapData;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.MemoryPoint;
import jp.co.ralmetro.navi.MemoryPointControllerResultCode;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.Unit;

public class MyHomeSearchByPinFragment extends PoiDetailFragment {

	  public static final int defaultValue = 0;
	  /**
	   * Id of the POI search in flight, or null when none. While it is non-null,
	   * onMapCenterChanged starts no new search. It is cleared by the matching reply or by
	   * onDestroyView.
	   */
	  public IntegerHolder pendingRequest4;
	  /**
	   * Takes the onSaveClick listener as it stands when this fragment is constructed.
	   * onCreateView attaches it to one_btn.
	   */
	  public final View.OnClickListener oneBtnClickListener = onSaveClick;

	  @Override
	  public final String getScreenName() {
	      return "MyHomeSearchByPinFragment";
	  }

	  @Override
	  public final int getMode() {
	      return 0;
	  }

	  @Override
	  public final void updateViews(View view) {
	      Activity activity = this.getActivity();
	      if (activity != null) {
	          // All view changes run on the UI thread, so this method can be called from any
	          // thread. With no activity attached, nothing is updated.
	          activity.runOnUiThread(() -> {
                MyHomeSearchByPinFragment myHomeSearchByPinFragment = this;
                int intExtra = MyHomeSearchByPinFragment.defaultValue;
                Objects.requireNonNull(myHomeSearchByPinFragment);
                TextView textView = (TextView) view.findViewById(R.id.spot_name_txt);
                TextView textView2 = (TextView) view.findViewById(R.id.address_txt);
                textView2.setText(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getAddress(), TextView.BufferType.NORMAL);
                TextView textView3 = (TextView) view.findViewById(R.id.distance_txt);
                Context context = myHomeSearchByPinFragment.getContext();
                if (context != null) {
                    // The distance is formatted from the current data source and placed into the
                    // "distance from current position" string.
                    textView3.setText(context.getString(R.string.nav_hmi_distance_from_current_position, myHomeSearchByPinFragment.formatDistance(myHomeSearchByPinFragment.getDataSource())));
                } else {
                    HmiLog.logError("MyHomeSearchByPinFragment", "Context is null at onCreateView");
                }
                // With an empty name and a non-empty address, the address becomes the title and
                // the separate address row is hidden. With both empty, only the address text is
                // made invisible, so its row still takes space. With a name, both the name and the
                // address rows are shown together with the separators.
                if ("".equals(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getName())) {
                    if (!"".equals(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getAddress())) {
                        textView.setText(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getAddress());
                        view.findViewById(R.id.address_area).setVisibility(View.GONE);
                    } else {
                        textView2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    textView.setText(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getName());
                    view.findViewById(R.id.address_area).setVisibility(View.VISIBLE);
                    textView2.setText(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getAddress());
                    textView2.setVisibility(View.VISIBLE);
                    myHomeSearchByPinFragment.setSeparatorsVisibility(view, View.VISIBLE);
                }
                // The phone row is visible only for a non-empty number. The return only ends this
                // lambda.
                if (!myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getTelNumber().isEmpty()) {
                    ((TextView) view.findViewById(R.id.phone_number_txt)).setText(myHomeSearchByPinFragment.getDataSource().getPointOfInterest().getTelNumber());
                    view.findViewById(R.id.phone_number_area).setVisibility(View.VISIBLE);
                    return;
                }
                view.findViewById(R.id.phone_number_area).setVisibility(View.GONE);
                return;
	          });
	      }
	  }

	  @Override
	  public final String getTitle(Integer value) {
	      // There is no string title; the header comes from getTitleResId, which onCreateView
	      // applies.
	      return null;
	  }

	  @Override
	  public final int getTitleResId() {
	      return R.string.nav_hmi_irr008_mim_00_1;
	  }

	  @Override
	  public final int getLeftButtonTextRes() {
	      return R.string.nav_hmi_add_via_point;
	  }

	  @Override
	  public final int getTypeIconRes() {
	      return R.mipmap.nav_hmi_search_list_item_destination;
	  }

	  @Override
	  public final void onMapCenterChanged(MapInfo mapInfo, GeoCoordinates coordinates) {
	      this.getScreenName();
	      // Map moves made while a search is pending are ignored. The card then reflects the first
	      // pending position, not the latest one.
	      if (this.pendingRequest4 == null) {
	          MapData mapData = NaviEventDispatcher.getInstance().getControllerMapData();
	          // A search starts only when both the latitude and the longitude of the controller
	          // map centre differ from those of the shown point, and map data is available.
	          if (mapData != null && mapData.getCoordinates().getLatitude() != this.dataSource.getPointOfInterest().getCoordinates().getLatitude() && mapData.getCoordinates().getLongitude() != this.dataSource.getPointOfInterest().getCoordinates().getLongitude()) {
	              this.pendingRequest4 = NaviEventDispatcher.getInstance().requestSearchPoi(mapData.getCoordinates());
	              View view = this.getView();
	              if (view != null) {
	                  TextView oneButtonText = (TextView)view.findViewById(R.id.one_btn_txt);
	                  if (oneButtonText != null) {
	                      // The single button is dimmed to 75% alpha and disabled until
	                      // restoreOneButton runs.
	                      oneButtonText.setAlpha(0.75F);
	                      oneButtonText.setEnabled(false);
	                  }
	              }
	          }
	      }

	      this.getScreenName();
	  }

	  @Override
	public final void onPoiDetailReceived(int requestId, int status, int type, PointOfInterest point) {
	      IntegerHolder holder = this.pendingRequest4;
	      // Replies with any other id are ignored, including replies that arrive after
	      // onDestroyView has cleared the holder.
	      if (holder != null && holder.getValue() == requestId) {
	          this.pendingRequest4 = null;
	          if (status == 1) {
	              // If the found point shares either its latitude or its longitude with the shown
	              // point, the card is left unchanged and only the button is re-enabled.
	              if (point.getCoordinates().getLatitude() == this.dataSource.getPointOfInterest().getCoordinates().getLatitude() || point.getCoordinates().getLongitude() == this.dataSource.getPointOfInterest().getCoordinates().getLongitude()) {
	                  this.restoreOneButton();
	                  return;
	              }

	              // showPoi must replace dataSource before updateViews reads it.
	              this.showPoi(point);
	              View view = this.getView();
	              if (view != null) {
	                  this.updateViews(view);
	              }
	              this.restoreOneButton();
	          } else {
	              // A failed search still re-enables the button, so it never stays disabled after
	              // a matched reply.
	              this.restoreOneButton();
	          }
	      }

	  }

	  /**
	   * Undoes the dimming from onMapCenterChanged by restoring full alpha and enabling the
	   * button. It does nothing when the view or the button is absent.
	   */
	  private void restoreOneButton() {
	      View view = this.getView();
	      if (view != null) {
	          TextView oneButtonText = (TextView)view.findViewById(R.id.one_btn_txt);
	          if (oneButtonText != null) {
	              oneButtonText.setAlpha(1.0F);
	              oneButtonText.setEnabled(true);
	          }
	      }
	  }

	  @Override
	public final void onMapChanged(int eventType, int status, MapInfo mapInfo) {
		super.onMapChanged(eventType, status, mapInfo);
	    // The follow-car control is shown according to the dispatcher's auto-zoom flag after each
	    // map change.
	    this.setFollowCarModeVisibility(NaviEventDispatcher.getInstance().getAutoZoomEnabled().booleanValue());
	  }

	  @Override
	public final void navigateToPoi(PointOfInterest point) {
	      // While guidance is active, the point is handed to a route-editing screen with an
	      // UNKNOWN road kind, instead of going through the superclass navigation.
	      if (NaviEventDispatcher.getInstance().getGuidanceControllerState().isActive()) {
	          this.notifyRoadKind(RoadKind.UNKNOWN);
	      } else {
	          super.navigateToPoi(point);
	      }

	  }

	  @Override
	  public final void notifyRoadKind(RoadKind kind) {
	      // Wraps the data-source point as a DESTINATION whose arrival road carries the given
	      // kind; the toll flag is true only for TOLLROAD. MultiModalEditDestinationFragment is
	      // checked first, then CreateOutingPlanFragment. Key 1 holds the route point and key 2
	      // holds shouldShowRoute(). If neither screen is found, nothing happens.
	      SparseArray<Object> args = new SparseArray<>();
	      FragmentManager fragmentManager = this.getFragmentManager();
	      RoutePointInfo routePointInfo = new RoutePointInfo(this.getDataSource().getPointOfInterest(), RoutePointType.DESTINATION, RoadKind.UNKNOWN, new ArrivalRoadInfo(kind, kind == RoadKind.TOLLROAD, false));
	      String text;
	      if (fragmentManager != null) {
	          text = "MultiModalEditDestinationFragment";
	          if (fragmentManager.findFragmentByTag("MultiModalEditDestinationFragment") != null) {
	              args.put(1, routePointInfo);
	              args.put(2, this.shouldShowRoute());
	              this.requestScreenChange(fragmentManager, text, args);
	          } else {
	              text = "CreateOutingPlanFragment";
	              if (fragmentManager.findFragmentByTag("CreateOutingPlanFragment") != null) {
	                  args.put(1, routePointInfo);
	                  args.put(2, this.shouldShowRoute());
	                  this.requestScreenChange(fragmentManager, text, args);
	              }
	          }
	      } else {
	          String screenName = this.getScreenName();
	          text = "fragmentManager is null at mOnClickRoute";
	          HmiLog.logError(screenName, text);
	      }

	  }

	  @Override
	  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	      View view = this.createContentView(inflater, container, savedInstanceState);
	      view.findViewById(R.id.two_btn).setVisibility(View.GONE);
	      view.findViewById(R.id.three_btn).setVisibility(View.GONE);
	      view.findViewById(R.id.center_btn_frame).setVisibility(View.VISIBLE);
	      // The title is shown only for a real resource id. Here getTitleResId always returns one,
	      // so the title is always shown.
	      if (this.getTitleResId() != -1) {
	          TextView titleText = (TextView)view.findViewById(R.id.title_txt);
	          titleText.setVisibility(View.VISIBLE);
	          titleText.setText(this.getTitleResId());
	      }

	      IconMenuFragment iconMenuFragment = this.getIconMenuFragment();
	      if (iconMenuFragment != null) {
	          iconMenuFragment.setMenuListener(this);
	          iconMenuFragment.hideMenuButtons();
	      } else {
	          String screenName = this.getScreenName();
	          HmiLog.logError(screenName, "iconMenuFragment is null at onCreateView");
	      }

	      view.findViewById(R.id.back_btn).setOnClickListener(clicked -> {
         MyHomeSearchByPinFragment pinFragment = this;
         pinFragment.getScreenName();
         pinFragment.onBackTapped();
         pinFragment.getScreenName();
	      });
	      ((ImageView)view.findViewById(R.id.spot_type_name_img_icon)).setImageResource(this.getTypeIconRes());
	      ((TextView)view.findViewById(R.id.one_btn_txt)).setText(this.getLeftButtonTextRes());
	      view.findViewById(R.id.one_btn).setOnClickListener(this.oneBtnClickListener);
	      // An empty phone number hides the row here at first. updateViews then sets the row to
	      // GONE or VISIBLE again.
	      if (this.getDataSource().getPointOfInterest().getTelNumber().equals("")) {
	          view.findViewById(R.id.phone_number_area).setVisibility(View.INVISIBLE);
	      }

	      this.updateViews(view);
	      return view;
	  }

	  @Override
	  public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	      return inflater.inflate(R.layout.nav_hmi_fragment_search_by_pin, container, false);
	  }

	  @Override
	  public final PoiType getDefaultPoiType() {
	      return PoiType.HOME;
	  }

	  /**
	   * Nothing is written to outState.
	   */
	  @Override
	  public final void onSaveInstanceState(Bundle outState) {
	  }

	  @Override
	  public final void onFollowingMeClick() {
	      // Builds a point at the current vehicle position with UNKNOWN type, empty texts, zero km
	      // distance and no image data.
	      PointOfInterest currentPoint = new PointOfInterest(PoiType.UNKNOWN, NaviEventDispatcher.getInstance().getCurrentPosition().getGeoCoordinates(), "", "", new Distance(0.0F, Unit.KM), "", "", false, (byte[])null, -1);
	      // The data source is set before the super call, so that call sees the current-position
	      // point.
	      this.dataSource = new AbsFragment.PoiItem(currentPoint, false);
	      super.onFollowingMeClick();
	  }

	  @Override
	  public final void onDestroyView() {
	      super.onDestroyView();
	      // Clearing the id makes any later search reply miss the match in onPoiDetailReceived.
	      if (this.pendingRequest4 != null) {
	          this.pendingRequest4 = null;
	      }

	  }

	  @Override
	  public final void showPoi(PointOfInterest point) {
	      this.getScreenName();
	      this.dataSource = new AbsFragment.PoiItem(point, false);
	      // dataType is reset to 0 for every point shown.
	      this.dataType = 0;
	      this.getScreenName();
	  }

	@Override
	public final void showMultiModalConfirm(SparseArray<Object> args, final Runnable onConfirm) {
		// The confirm action is replaced: when dataSource exists, the current route is ended and
		// navigation to the point starts. The caller's onConfirm runs only when dataSource is
		// null.
		super.showMultiModalConfirm(args, new Runnable() {

			@Override
			public void run() {
				if (dataSource != null) {
					applyCurrentRoute();
					// Navigation is posted 100 ms after the route is ended, on the looper of the
					// thread that runs this confirm action.
					new Handler(Looper.myLooper()).postDelayed(new Runnable() {

						@Override
						public void run() {
							// dataSource is read when the delayed task runs, not when it is
							// posted.
							navigateToPoi(dataSource.getPointOfInterest());
						}  
					}, 100);
				} else if (onConfirm != null) {
					onConfirm.run();
				}
			}
		});
	}

	/**
	 * When the map session holds a route summary, its route is first made active and then ended
	 * with the current application and map info. Without a session, nothing happens.
	 */
	public final void applyCurrentRoute() {
	      ApplicationInfo applicationInfo = NaviEventDispatcher.getInstance().getApplicationInfoRef();
	      MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
	      RouteSummary routeSummary = MapSessionProvider.getMapSession();
	      if (routeSummary != null) {
	          NaviEventDispatcher.getInstance().setActiveRoute(routeSummary.routeInfo);
	          NaviEventDispatcher.getInstance().endRoute(applicationInfo, mapInfo, routeSummary.routeInfo);
	      }

	  }

	  @Override
	  public final AbsFragment.SavePointProxy createSavePointProxy() {
	      return new MyHomeSearchByPinFragment.MemoryPointCallback(this);
	  }

	  /**
	   * Save-result callback bound to one fragment. It runs the superclass handling first, then
	   * changes screen.
	   */
	  public final class MemoryPointCallback extends AbsFragment.SavePointProxy {
	      private final MyHomeSearchByPinFragment fragment;

	      public MemoryPointCallback(MyHomeSearchByPinFragment fragment) {
	          super();
	          this.fragment = fragment;
	      }

	      @Override
	      public final void savePoint(int requestId, MemoryPointControllerResultCode resultCode, MemoryPoint memoryPoint) {
	          // The screen change happens for every result code, as long as an activity is
	          // attached.
	          super.savePoint(requestId, resultCode, memoryPoint);
	          Activity activity = this.fragment.getActivity();
	          if (activity != null) {
	              // As on the home search result screen: back to the route guide screen in mode 1.
	              activity.runOnUiThread(() -> {
	                  SparseArray<Object> arguments = new SparseArray<>();
	                  arguments.put(100, 1);
	                  fragment.requestScreenChange(fragment.getFragmentManager(), "RouteGuideFragment", arguments);
	              });
	          }
	      }
	  }
}
