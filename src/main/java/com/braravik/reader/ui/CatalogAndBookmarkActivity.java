/*
 * Shows a slide-in panel with catalog and bookmark tabs over a dimming background for one
 * document. Callers open it through startActivity, which packs the document and current chapter
 * index into the intent. onCreate sets up the status bar, orientation and background fade, then
 * initData reads the document back and builds the pager. Tapping the outer layout closes the
 * panel.
 */
package com.braravik.reader.ui;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.ui.adapter.CustomFragmentAdapter;
import com.braravik.reader.ui.adapter.FragmentItem;
import com.braravik.reader.ui.base.BaseAppActivity;
import com.braravik.reader.ui.base.BaseViewModel;
import com.braravik.reader.ui.databinding.ActivityCatalogAndBookmarkBinding;
import com.braravik.reader.utils.ScreenUtils;

import java.util.ArrayList;

public class CatalogAndBookmarkActivity extends BaseAppActivity<ActivityCatalogAndBookmarkBinding, BaseViewModel> {
    private DocumentEntity documentEntity;

    /**
     * The extra keys "entity" and "chapter_index" are the ones read back by initData and
     * CatalogFragment, so they must stay in step.
     */
    public static void startActivity(Context context, DocumentEntity documentEntity, int chapterIndex) {
        Intent intent = new Intent(context, CatalogAndBookmarkActivity.class);
        intent.putExtra("entity", documentEntity);
        intent.putExtra("chapter_index", chapterIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catalog_and_bookmark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag exists only from API 23 (M), so older versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 浅色状态栏
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        overridePendingTransition(R.anim.catalogue_anim_in, 0);
        // Portrait is the default; a screen that ScreenUtils judges horizontal gets sensor
        // landscape, and from API 28 the window also extends into short-edge display cutouts.
        int dirSupport = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (ScreenUtils.isHorizontally(this)) {
            dirSupport = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // No orientation is requested on API 26 (O); every other version gets the one chosen
        // above.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(dirSupport);
        }
        // Fades the outer layout's background from transparent to the translucent colour over 3000
        // ms, dimming what lies behind the panel.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(dataBinding.llLayout, "backgroundColor",
                new ArgbEvaluator(), ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent_4c_bg));
        objectAnimator.setDuration(3000);
        objectAnimator.start();
        // An empty listener still makes llRoot clickable, so it consumes taps on itself instead of
        // passing them on.
        dataBinding.llRoot.setOnClickListener(v -> {
        });
        dataBinding.llLayout.setOnClickListener(v -> {
            finish();
        });
        initData();
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void showToast(String toast) {

    }

    @Override
    protected void showToast(String toast, int duration) {

    }

    /**
     * Without a parcelled document the activity closes before any adapter is set, so no tabs are
     * built.
     */
    protected void initData() {
        documentEntity = getIntent().getParcelableExtra("entity");
        if (documentEntity == null) {
            finish();
            return;
        }
        dataBinding.viewPager.setAdapter(getCustomAdapter());
    }

    /**
     * The exit animation is set right after super.finish so it replaces the default close
     * transition, matching the enter animation from onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.catalogue_anim_out);
    }

    /**
     * Both tabs get the whole intent extras bundle, which carries "entity" and "chapter_index" as
     * packed by startActivity.
     */
    protected CustomFragmentAdapter getCustomAdapter() {
        ArrayList<FragmentItem> fragmentItemList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        fragmentItemList.add(new FragmentItem(getString(R.string.catalog), CatalogFragment.class, bundle));
        fragmentItemList.add(new FragmentItem(getString(R.string.bookmark), BookmarkFragment.class, bundle));
        return new CustomFragmentAdapter(getSupportFragmentManager(), fragmentItemList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
