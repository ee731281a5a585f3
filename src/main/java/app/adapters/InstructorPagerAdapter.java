/*
 * Builds the pages of an instructor's detail pager from one ScheduleInstructorModel: a profile
 * page with photo, name and social links, a "Meet" page with the biography, and a page whose
 * WebView loads a music embed. The page count is read from the static
 * ScheduleInstructorDetailViewFragment.dotCount, so that fragment and this adapter share it. For
 * each position, ViewPager calls instantiateItem, which inflates a new view, fills it, adds it to
 * the container and returns that same view as the page key. isViewFromObject and destroyItem both
 * depend on that view being the key.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.transform.CircleTransform;
import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.NameFormatter;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.ScheduleInstructorDetailViewFragment;
import com.zalbemex.burn.models.ScheduleInstructorModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

public class InstructorPagerAdapter extends PagerAdapter {

    /**
     * Hosting activity, used for inflation, typefaces, Picasso loads and starting link intents.
     */
    private DashboardActivity activity;
    private LayoutInflater inflater;
    /**
     * Holds only the page built by the latest instantiateItem call; each call overwrites it and
     * then returns it as that page's key.
     */
    private View currentView;
    /**
     * The single instructor whose data fills every page.
     */
    private ScheduleInstructorModel instructor;

    public InstructorPagerAdapter(DashboardActivity activity, ScheduleInstructorModel instructor) {
        this.activity = activity;
        this.instructor = instructor;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view instantiateItem returned; the cast requires each page layout's
        // root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        // The static value is read on each call, so changing it changes how many pages the pager
        // requests; only positions 0 to 2 build a page.
        return ScheduleInstructorDetailViewFragment.dotCount;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        switch (position) {
            case 0:
                // Inflated with no parent because the view is added to the pager explicitly at the
                // end of this case.
                currentView = inflater.inflate(R.layout.schedule_pager_view_pager_detail_item, null);
                TextView instName = (TextView) currentView.findViewById(R.id.tv_instructor_name);
                ImageView image = (ImageView) currentView.findViewById(R.id.img_instructor);
                ColorUtils.applyTheme(activity,image);
                TextView fbTv = (TextView) currentView.findViewById(R.id.tv_facebook_icon);
                // linkedInTv is the view wired to the Instagram URL below.
                TextView linkedInTv = (TextView) currentView.findViewById(R.id.tv_insta_gram_icon);

                fbTv.setTypeface(AppUtils.getFontAwesomeTypeface(activity));
                linkedInTv.setTypeface(AppUtils.getFontAwesomeTypeface(activity));
                linkedInTv.setTextColor(ColorUtils.getThemeColor(activity));
                ColorUtils.applyTheme(activity,fbTv);

                // The image is requested only when a URL exists. Picasso scales it to 220x220,
                // crops the centre and clips it to a circle, showing the placeholder drawable
                // until it arrives.
                if (!AppUtils.isNullOrEmpty(instructor.getIMAGE()))
                    Picasso.with(activity).load(instructor.getIMAGE()).resize(220, 220).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(image);
                // The name is shown only when both parts are present; a missing first or last name
                // leaves the text empty.
                if(!AppUtils.isNullOrEmpty(instructor.getFIRSTNAME())&&!AppUtils.isNullOrEmpty(instructor.getLASTNAME()))
                    instName.setText(NameFormatter.formatName(instructor.getFIRSTNAME(),instructor.getLASTNAME()));
                else
                    instName.setText("");

                instName.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

                // Each social icon is hidden when its URL is null or empty, so an icon appears
                // only for a link it can open.
                if(AppUtils.isNullOrEmpty(instructor.getFACEBOOKURL()))
                        fbTv.setVisibility(View.GONE);
                else
                    fbTv.setVisibility(View.VISIBLE);

                if(AppUtils.isNullOrEmpty(instructor.getINSTAGRAMURL()))
                    linkedInTv.setVisibility(View.GONE);
                else
                    linkedInTv.setVisibility(View.VISIBLE);

                fbTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is checked again at click time; an empty value shows a toast
                        // instead of starting an activity.
                        if(!AppUtils.isNullOrEmpty(instructor.getFACEBOOKURL())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // ACTION_VIEW lets Android choose an app that handles the URI; the URL
                            // first passes through AppUtils.ensureHttps.
                            intent.setData(Uri.parse(AppUtils.ensureHttps(instructor.getFACEBOOKURL())));
                            activity.startActivity(intent);
                        }else
                            AppUtils.showToast(activity,"Facebook Url can't be empty");
                    }
                });
                linkedInTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!AppUtils.isNullOrEmpty(instructor.getINSTAGRAMURL())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(AppUtils.ensureHttps(instructor.getINSTAGRAMURL())));
                            activity.startActivity(intent);
                        }else
                            AppUtils.showToast(activity,"Instagram Url can't be empty");
                    }
                });
                ((ViewPager) container).addView(currentView, 0);
                break;
            case 1:
                currentView = inflater.inflate(R.layout.schedule_pager_view_pager_meet_item, null);
                TextView meetNameTv = (TextView) currentView.findViewById(R.id.tv_instructor_name);
                // The heading is "Meet " followed by the instructor's first name.
                meetNameTv.setText("Meet "+instructor.getFIRSTNAME());
                meetNameTv.setTypeface(AppUtils.getOswaldRegularTypeface(activity));

                TextView messageTv = (TextView) currentView.findViewById(R.id.tv_message);
                if (!AppUtils.isNullOrEmpty(instructor.getBIO())) {
                    // Html.fromHtml renders the biography's HTML tags as styled text instead of
                    // raw markup.
                    messageTv.setText(Html.fromHtml(instructor.getBIO()));
                }else {
                    messageTv.setText("");
                }
                meetNameTv.setTypeface(AppUtils.getOswaldRegularTypeface(activity));
                messageTv.setTypeface(AppUtils.getOswaldLightTypeface(activity));
                ((ViewPager) container).addView(currentView);
                break;
            case 2:
                currentView = inflater.inflate(R.layout.schedule_pager_view_pager_list_item, null);
                WebView webView = (WebView) currentView.findViewById(R.id.web_view);
                // With no instructor URL the page falls back to a fixed embed URL, so this page
                // always has something to load.
                if (!AppUtils.isNullOrEmpty(instructor.getSPOTIFYURL()))
                    loadWebContent(instructor.getSPOTIFYURL(), webView);
                else
                    loadWebContent("https://embed.spotify.com/?uri=spotify%3Auser%3Ademouser%3Aplaylist%3A1VgQloUAM0ID0HDteDNfzh", webView);
                ((ViewPager) container).addView(currentView);
                break;
            default:
                break;
        }
        return currentView;
    }

    /**
     * Configures the given WebView for script-driven embedded pages and loads url into it; a null
     * WebView is ignored.
     */
    private void loadWebContent(String url, WebView webView) {

        if (webView != null) {
            // Fully transparent (alpha 0), so the page layout's background shows behind the web
            // content.
            webView.setBackgroundColor(0x00000000);
            webView.getSettings().setJavaScriptEnabled(true);
            WebSettings webSettings = webView.getSettings();
            // Overview mode together with a wide viewport zooms the page out to fit the view's
            // width.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            // Pages may open windows from script; a WebChromeClient is installed to receive those
            // browser-level callbacks.
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                                         @Override
                                         public void onPageFinished(WebView view, String url) {
                                             super.onPageFinished(view, url);
                                         }

                                         @Override
                                         public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                             // Loading the URL in this same view and returning
                                             // true keeps link navigation inside the pager page
                                             // instead of handing it to another app.
                                             view.loadUrl(url);
                                             return true;
                                         }
                                     }

            );
            webView.loadUrl(url);
            webView.setWebChromeClient(new WebChromeClient());
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
