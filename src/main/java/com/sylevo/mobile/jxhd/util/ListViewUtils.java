/*
 * Sizes a ListView to show all its rows at once. It measures every adapter row and writes the sum
 * into the view's layout params.
 */
package com.sylevo.mobile.jxhd.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * @ClassName: ListViewUtils
 * @Description: ListView帮助类
 */
public class ListViewUtils
{

    /**
     * 动态得到ListView的高度
     * @param listView listView对象
     */
    public static void setListViewHeightBasedOnChildren(ListView listView)                                                                   
    {  
        // 获取ListView对应的Adapter                                                                                                 
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) 
        {
            return;
        }

        int totalHeight = 0;

        for (int i = 0; i < listAdapter.getCount(); i++) 
        { // listAdapter.getCount()返回数据项的数目

            // Each row is built fresh without a recycled view, so the cost grows with the item
            // count.
            View listItem = listAdapter.getView(i, null, listView);

            // Measuring with 0, 0 passes UNSPECIFIED in both directions, so each row reports its
            // natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Adds the dividers between rows plus 10 extra pixels. For example, 3 rows of 100 with a
        // divider of 2 give 300 + 2*2 + 10 = 314. With no rows the height is 10 minus one divider
        // height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 10;
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        
        listView.setLayoutParams(params);
    }
}
