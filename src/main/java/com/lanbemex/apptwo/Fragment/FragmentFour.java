/*
 * Shows one fixed video category in a two-column grid, fetched through RetroClient and reloaded by
 * pulling down. On each successful response loadDataMain swaps in a new yourVideosChanel list and
 * a new adapter. The tap listener reads the tapped record from that list and passes its fields,
 * with the player setting read in onResume, to Utility.intentionLoader. Some tap positions also
 * trigger one of two interstitials: the Google Mobile Ads one is preloaded and reloaded after each
 * close, while the other is built and shown per tap. The refresh layout and grid must exist before
 * loadDataMain runs, since every load outcome touches them.
 */
package com.lanbemex.apptwo.Fragment;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.lanbemex.apptwo.Adapter.LatestVideosAdapter;
import com.lanbemex.apptwo.Model.LatestVideosModel;
import com.lanbemex.apptwo.Model.YourVideosChannel;
import com.lanbemex.apptwo.R;
import com.lanbemex.apptwo.RecylerViewOnclick.RecyclerItemClickListener;
import com.lanbemex.apptwo.Util.RetroClient;
import com.lanbemex.apptwo.Util.Utility;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFour extends Fragment{


    /**
     * Player setting from the "playercheck" preference, or "no" if unset. It is re-read in each
     * onResume and passed unchanged to intentionLoader on every tap.
     */
    String data;

    private boolean mIsRefreshing;
    private RecyclerView recyclerView;
    private LatestVideosAdapter adapter;
    ProgressDialog mProgressDialog;
    private LatestVideosModel latestVideosModel;
    ArrayList<YourVideosChannel> yourVideosChanel;
    private String url;
    /**
     * Preloaded once per view build and reloaded after each close, so it is normally ready by the
     * next ad position.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd faceinterstitialAd;
    PullRefreshLayout layout;
    TextSliderView textSliderView;

    public static FragmentFour newInstance() {

        return new FragmentFour();
    }

    /**
     * With the instance retained, activity recreation keeps these fields and only rebuilds the
     * view. onCreateView therefore runs again over the existing adapter, list and ad objects.
     */
    public FragmentFour() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ffsss, container, false);
        layout = rootView.findViewById(R.id.swipeRefreshLayout);
        layout.setRefreshStyle(1);
        recyclerView = rootView.findViewById(R.id.latestrescylerview);
        // Span count 2 must match the spanCount given to the decoration, or its column math would
        // not line up with the real columns.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Spacing is 10dp converted to pixels for this screen, and includeEdge true also pads the
        // outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // On first creation this is still null, so the grid stays empty until a response arrives.
        // After recreation it is the kept adapter, so old items show while the reload runs, which
        // happens on every view build.
        recyclerView.setAdapter(adapter);
        // Replaced wholesale by the response list; taps read from whatever list is current. A turn
        // keeps it, as it keeps the adapter that shows it.
        if (yourVideosChanel == null) {
            yourVideosChanel = new ArrayList<>();
        }
        loadDataMain();


        // Created anew for each view. Its close listener queues the next load so a later ad
        // position can show at once.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
        // A pull only reruns the same fetch, and the spinner is cleared by that load's own
        // outcomes.
        layout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            public int counter = 0;
            @Override
            public void onRefresh() {
                loadDataMain();

            }
        });

        // Positions come from the grid and index yourVideosChanel directly, so they line up while
        // the shown adapter holds that same list, as it does after each successful load. Every
        // branch passes the same six fields; they differ only in the ad they trigger.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Positions 2, 7, 15 and 19 behave as follows. If the preloaded ad is ready, the
                // player request goes out first and show() follows. If not, only the player
                // request is made and no new ad load starts here.
                if (position == 2||position == 7||position == 15||position == 19) {

                    if (mInterstitialAd.isLoaded()) {

                        String videoType, videoUrl, videoId, tag, videoTitle, vDescription;
                        videoType = yourVideosChanel.get(position).getVideoType();
                        videoUrl = yourVideosChanel.get(position).getVideoUrl();
                        videoId = yourVideosChanel.get(position).getVideoId();
                        tag = yourVideosChanel.get(position).getVideoDuration();
                        videoTitle = yourVideosChanel.get(position).getVideoTitle();
                        vDescription = yourVideosChanel.get(position).getVideoDescription();
                        Utility.intentionLoader(getActivity(), data, videoType, videoUrl, videoId, tag, videoTitle, vDescription);
                        mInterstitialAd.show();

                    } else {

                        String videoType, videoUrl, videoId, tag, videoTitle, vDescription;
                        videoType = yourVideosChanel.get(position).getVideoType();
                        videoUrl = yourVideosChanel.get(position).getVideoUrl();
                        videoId = yourVideosChanel.get(position).getVideoId();
                        tag = yourVideosChanel.get(position).getVideoDuration();
                        videoTitle = yourVideosChanel.get(position).getVideoTitle();
                        vDescription = yourVideosChanel.get(position).getVideoDescription();
                        Utility.intentionLoader(getActivity(), data, videoType, videoUrl, videoId, tag, videoTitle, vDescription);

                    }
                }
                else if (position == 4 ||position == 11 ||position == 17||position == 22)
                {

                    // Positions 4, 11, 17 and 22 start a fresh ad before the player request. That
                    // ad shows itself once loaded, so it can appear after the player was asked
                    // for.
                    adfunction();

                    String videoType, videoUrl, videoId, tag, videoTitle, vDescription;
                    videoType = yourVideosChanel.get(position).getVideoType();
                    videoUrl = yourVideosChanel.get(position).getVideoUrl();
                    videoId = yourVideosChanel.get(position).getVideoId();
                    tag = yourVideosChanel.get(position).getVideoDuration();
                    videoTitle = yourVideosChanel.get(position).getVideoTitle();
                    vDescription = yourVideosChanel.get(position).getVideoDescription();
                    Utility.intentionLoader(getActivity(), data, videoType, videoUrl, videoId, tag, videoTitle, vDescription);

                }
                else
                {
                    // All other positions, including every one past 22, open the player with no
                    // ad.
                    String videoType, videoUrl, videoId, tag, videoTitle, vDescription;
                    videoType = yourVideosChanel.get(position).getVideoType();
                    videoUrl = yourVideosChanel.get(position).getVideoUrl();
                    videoId = yourVideosChanel.get(position).getVideoId();
                    tag = yourVideosChanel.get(position).getVideoDuration();
                    videoTitle = yourVideosChanel.get(position).getVideoTitle();
                    vDescription = yourVideosChanel.get(position).getVideoDescription();
                    Utility.intentionLoader(getActivity(), data, videoType, videoUrl, videoId, tag, videoTitle, vDescription);

                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        return rootView;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume rather than once, so a changed setting applies to the next tap after
        // returning here.
        data = Prefs.getString("playercheck", "no");

    }

    @Override
    public void onDestroy() {
        // Only the per-tap ad is released here, and it is null if no ad position was tapped.
        if (faceinterstitialAd != null) {
            faceinterstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void loadDataMain() {
        final String CategoryID = "36";
        // The spinner turns on only when a request is actually queued; the offline branch clears
        // it instead.
        if (Utility.isOnline(getActivity())) {
            layout.setRefreshing(true);
            // enqueue returns at once, and Retrofit on Android delivers onResponse and onFailure
            // on the main thread, so the callbacks can touch views directly.
            RetroClient.getApiService().getVideosByCategory(CategoryID).enqueue(new Callback<LatestVideosModel>() {
                @Override
                public void onResponse(Call<LatestVideosModel> call, Response<LatestVideosModel> response) {
                    // An answer that arrives after the screen was left is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.isSuccessful()) {

                        // A successful status must carry a body whose list is an ArrayList, or the
                        // cast below throws ClassCastException. A null body throws on the getter
                        // call.
                        latestVideosModel = response.body();
                        yourVideosChanel = (ArrayList<YourVideosChannel>) latestVideosModel.getYourVideosChannel();
                        // A new adapter is built around the new list instead of updating the old
                        // one, so the grid and the tap listener both switch to the same list
                        // object.
                        adapter = new LatestVideosAdapter(getActivity(),yourVideosChanel);
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                        layout.setRefreshing(false);

                    } else {
                        // Every path on a shown screen clears the spinner: success, HTTP error,
                        // failure and offline.
                        layout.setRefreshing(false);
                        new BottomDialog.Builder(getActivity())
                                .setTitle("Error!")
                                .setContent("Server Is Too Much Buzy. Please Try Again After A while")
                                .show();
                    }
                }

                @Override
                public void onFailure(Call<LatestVideosModel> call, Throwable t) {
                    if (getActivity() == null) {
                        return;
                    }
                    layout.setRefreshing(false);
                    new BottomDialog.Builder(getActivity())
                            .setTitle("Error!")
                            .setContent("Data Fetch Problem.Please Try Again Later ")
                            .show();

                }
            });

        }

        else
        {

            // This branch runs synchronously from onCreateView or a pull, so the activity is
            // present here.
            layout.setRefreshing(false);
            new BottomDialog.Builder(getActivity())
                    .setTitle("No Internet!")
                    .setContent("We Found No Active Internet Connection. Please Try Again with  Working Internet ")

                    .show();

        }
    }


    /**
     * Pads each cell so all columns get equal gaps. With spanCount 2, spacing 30 and includeEdge
     * true, column 0 gets left 30 and right 15, and column 1 gets left 15 and right 30. The outer
     * edges are then 30 and the middle gap is 15 + 15 = 30. Only the first row gets a top of 30,
     * and every cell gets a bottom of 30.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            if (includeEdge) {
                // Integer division still keeps both sides of a gap summing to spacing. With
                // spacing 11, column 0 right is 5 and column 1 left is 11 - 5 = 6.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // With spacing 30 and no edges, column 0 gets left 0 and right 15, and column 1
                // gets left 15 and right 0. Every row but the first gets top spacing, and no
                // bottom is set.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */

    private int dpToPx(int dp) {
        // applyDimension multiplies by screen density and the result is rounded, so 10dp at
        // density 2.75 gives 27.5, which rounds to 28. The fragment must be attached for
        // getResources to work.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Loads into the Google Mobile Ads interstitial. It is called once per view build and again
     * after every close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(" ")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * The listener is set after loadAd is called, and onAdLoaded shows the ad right away. Errors,
     * dismissal and clicks do nothing, so a failed load shows no ad and is not retried.
     */
    private void adfunction() {

        // Each call creates a new ad object and destroys the previous one.
        if (faceinterstitialAd != null) {
            faceinterstitialAd.destroy();
        }
        faceinterstitialAd = new InterstitialAd(getActivity(), getString(R.string.facebook_inter_ad_unit));
        faceinterstitialAd.loadAd();

        faceinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

                faceinterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

}
