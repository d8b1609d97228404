/*
 * Pages are built only when the ViewPager asks for them: instantiateItem inflates the layout at
 * that position and returns the page view itself as the page key, which isViewFromObject matches
 * by identity and destroyItem removes again. Both buttons end in openBrandList, which also
 * finishes this activity.
 */
package com.dalrimex.aethersx2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalrimex.aethersx2.R;

/**
 * Six intro pages in a ViewPager. Next moves to the following page and, from the last one, opens
 * VpnActivity; Skip opens it at once.
 */
public class IntroPagesActivity extends AppCompatActivity {

    /**
     * Order here is page order, and the array length is both the page count and the bound that
     * Next checks, so adding a layout adds a page with no other change.
     */
    private final int[] layouts = {R.layout.intro1, R.layout.intro2, R.layout.intro3,
            R.layout.intro4, R.layout.intro5, R.layout.intro6};

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_pages);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layouts.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The view is inflated without attaching it to the container (false) and then
                // added explicitly, so it is added exactly once and can be returned as its own
                // key.
                View page = getLayoutInflater().inflate(layouts[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });

        Button bnNext = findViewById(R.id.bnNext);
        Button bnSkip = findViewById(R.id.bnSkip);

        bnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the fifth page (index 4) next is 5, which is below 6, so the pager moves on;
                // on the sixth (index 5) next is 6, so the brand list opens instead.
                int next = viewPager.getCurrentItem() + 1;
                if (next < layouts.length) {
                    viewPager.setCurrentItem(next);
                } else {
                    openBrandList();
                }
            }
        });

        bnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrandList();
            }
        });
    }

    private void openBrandList() {
        startActivity(new Intent(IntroPagesActivity.this, VpnActivity.class));
        // Finishing after the start ends this activity, so the intro pages do not stay beneath
        // VpnActivity.
        finish();
    }
}
