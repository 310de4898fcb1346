/*
 * Keeps a TabLayout and a ViewPager2 in step on the rapor layout, with three fixed tab titles.
 * TabLayoutMediator builds the tabs from the pager's pages. The two listeners below also sync
 * selection in both directions. Unlike the other screens shown, it does not call setFooterButtons.
 */
package com.pridatix.retromobilterminal;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class RaporActivityOld extends BaseActivity   {

    ViewPager2 viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rapor);

        tabLayout = findViewById(R.id.activity_rapor_tab_layout);
        viewPager = findViewById(R.id.activity_rapor_view_pager);



        // Tabs are created from the pager adapter's item count; positions past 2 get no title.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Özet");
                    break;
                case 1:
                    tab.setText("Satışlar");
                    break;
                case 2:
                    tab.setText("Cari/Tahsilat");
                    break;
            }
        }).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same position.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping the pager selects the tab at the same position, completing the two-way
                // sync with the tab listener above.
                tabLayout.getTabAt(position).select();
            }
        });


    }




}
