/*
 * Provides a splash loading screen that inflates and binds its own layout. When the context is a
 * FragmentActivity, it also sets up a vertical banner that cycles through three tips. The banner
 * and the progress view are hidden at setup and again whenever showAndLoading runs. hide collapses
 * the whole view, and onRunningGame ignores its entry. The nested adapter styles each tip by its
 * position, and its holder looks up the tip text view in the item layout.
 */
package com.daltatix.yhyyb.splash;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.databinding.LayoutSplashLoadingBinding;
import com.daltatix.yhyyb.game.bussiness.widget.loading.GameContainerLoadingView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChallengeEntry;

public class SplashLoadingView extends GameContainerLoadingView {
    public SplashLoadingView(Context context) {
        super(context);
        init(context);
    }

    public SplashLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private LayoutSplashLoadingBinding binding;

    private void init(Context context) {
        // Inflating with this view as the root attaches the children, so bind(this) can find them;
        // binding must come after inflation or its lookups fail.
        LayoutInflater.from(context).inflate(R.layout.layout_splash_loading, this);
        binding = LayoutSplashLoadingBinding.bind(this);

        // The lifecycle observer needs a FragmentActivity, so any other context leaves the banner
        // with no adapter, loop time or indicator.
        if (context instanceof FragmentActivity) {
            // Placeholder entries; the shown text is chosen by position
            final List<String> bannerItems = new ArrayList<>();
            bannerItems.add("");
            bannerItems.add("");
            bannerItems.add("");
            final SplashTipAdapter adapter = new SplashTipAdapter(bannerItems);
            // A loop time of 1000 ms turns the vertical banner to the next tip each second.
            binding.banner.
                    addBannerLifecycleObserver((FragmentActivity) context).
                    setAdapter(adapter).
                    setOrientation(RecyclerView.VERTICAL)
                    .setLoopTime(1000)
                    .setIndicator(new CircleIndicator(getContext()), false);
        }
        // The banner and progress start hidden even when the banner was configured, and nothing in
        // this class makes them visible again.
        binding.banner.setVisibility(GONE);
        binding.laProgress.setVisibility(GONE);
    }

    @Override
    public void onRunningGame(@NonNull ChallengeEntry entry) {
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void showAndLoading() {
        // Only the child views change here; this view's own visibility stays as it was, so a view
        // collapsed by hide stays collapsed.
        binding.banner.setVisibility(GONE);
        binding.laProgress.setVisibility(GONE);
    }

    public static class SplashTipAdapter extends BannerAdapter<String, SplashTipAdapter.TipViewHolder> {

        public SplashTipAdapter(List<String> datas) {
            super(datas);
        }

        /**
         * The data string is ignored and the position picks the text. Positions 0 and 1 get three
         * spans, where the first and last share one colour and the middle uses the other. Every
         * other position, which is 2 with three items, gets two spans in the reverse colour order.
         * Calling create applies the built spans to the holder's text view.
         */
        @Override
        public void onBindView(TipViewHolder holder, String data, int position, int size) {
            if (position == 0) {
                SpanUtils.with(holder.bannerText)
                        .append(unnamed.StringDecoder.decode("yYuN0qW03pu51peL0LmR")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DgR2BQADCA==")))
                        .append(unnamed.StringDecoder.decode("Hw==")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DncHBgkBDg==")))
                        .append(unnamed.StringDecoder.decode("yIG40a+F")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DgR2BQADCA==")))
                        .create();
            } else if (position == 1) {
                SpanUtils.with(holder.bannerText)
                        .append(unnamed.StringDecoder.decode("yYuN0qW03pu51peL34Ki")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DgR2BQADCA==")))
                        .append(unnamed.StringDecoder.decode("FB8P")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DncHBgkBDg==")))
                        .append(unnamed.StringDecoder.decode("yLS0")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DgR2BQADCA==")))
                        .create();
            } else {
                SpanUtils.with(holder.bannerText)
                        .append(unnamed.StringDecoder.decode("yqiJ04C0")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DncHBgkBDg==")))
                        .append(unnamed.StringDecoder.decode("yqWf0bCE3pmV17GZ35it1Lad3oe32KWG")).setForegroundColor(Color.parseColor(unnamed.StringDecoder.decode("DgR2BQADCA==")))
                        .create();
            }
        }

        @Override
        public TipViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds each holder's view to the parent
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_banner, parent, false);
            return new TipViewHolder(view);
        }

        public static class TipViewHolder extends RecyclerView.ViewHolder {
            public TextView bannerText;

            public TipViewHolder(@NonNull View tipView) {
                super(tipView);
                // The lookup happens once per holder, so each rebind reuses the cached text view.
                this.bannerText = tipView.findViewById(R.id.tvBanner);
            }
        }
    }
}
