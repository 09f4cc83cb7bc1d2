/*
 * Lays out up to nine pictures as square cells. setImagesData picks rows and columns, adds cached
 * or adapter-made image views as children and requests layout. onMeasure then derives the cell
 * size from the width, and onLayout places each child and asks the adapter to show its item. Both
 * setShowStyle and setAdapter must be called before setImagesData, because the grid shape and the
 * views are fixed there.
 */
package com.eltaria.mi.module.find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: up to nine pictures of a dynamic in a grid. Style 0 (grid) always uses three
 * columns; style 1 (fill) uses one row for one or two pictures, 2×2 for three or four and three
 * columns beyond. A single picture takes two thirds of the width. The adapter makes the cells,
 * loads each picture and hears taps (prepareImages with the tapped index).
 */
public class NineGridImageView<T> extends ViewGroup {

    public static final int STYLE_GRID = 0;
    public static final int STYLE_FILL = 1;

    private static final int MAX_SIZE = 9;

    /**
     * 4dp in pixels; at density 3.0 that is 12 px between cells.
     */
    private final int mGap;
    private int mShowStyle = STYLE_GRID;
    private int mRowCount;
    private int mColumnCount;
    /**
     * Side of one square cell in pixels, set in onMeasure and read by onLayout, so layout relies
     * on a prior measure.
     */
    private int mGridSize;
    private int mImageType;
    private int mImageBlur;
    /**
     * Views kept by position and reused by later setImagesData calls; each view's click listener
     * is bound to its position.
     */
    private final List<ImageView> mImageViewList = new ArrayList<>();
    private List<T> mImgDataList;
    private NineGridImageViewAdapter<T> mAdapter;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Example: width 300, no padding, gap 12 and 3 columns give cells of (300 - 24) / 3 = 92
        // px; five pictures make 2 rows, so the height is 92 * 2 + 12 = 196.
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        // Without pictures or columns the height stays 0, so the view takes no vertical space.
        if (mImgDataList != null && !mImgDataList.isEmpty() && mColumnCount > 0) {
            if (mImgDataList.size() == 1) {
                mGridSize = totalWidth * 2 / 3;
            } else {
                mGridSize = (totalWidth - mGap * (mColumnCount - 1)) / mColumnCount;
            }
            height = mGridSize * mRowCount + mGap * (mRowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mImgDataList == null) {
            return;
        }
        // Taking the minimum keeps the loop inside both the children and the data if their counts
        // differ.
        int childCount = Math.min(getChildCount(), mImgDataList.size());
        for (int i = 0; i < childCount; i++) {
            ImageView childView = (ImageView) getChildAt(i);
            int rowNum = i / mColumnCount;
            int columnNum = i % mColumnCount;
            int left = (mGridSize + mGap) * columnNum + getPaddingLeft();
            int top = (mGridSize + mGap) * rowNum + getPaddingTop();
            childView.layout(left, top, left + mGridSize, top + mGridSize);
            if (mAdapter != null) {
                // displayImage runs on every layout pass, not only when the data changes.
                mAdapter.displayImage(getContext(), childView, mImgDataList.get(i), mImageType);
            }
        }
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public int getShowStyle() {
        return mShowStyle;
    }

    public void setShowStyle(int showStyle) {
        mShowStyle = showStyle;
    }

    /** Shows the pictures (at most nine); imageType goes to displayImage, imageBlur to taps. */
    public void setImagesData(List<T> lists, int imageType, int imageBlur) {
        mImageType = imageType;
        mImageBlur = imageBlur;
        // A null or empty list removes the children and hides the view; the cached views stay for
        // reuse.
        if (lists == null || lists.isEmpty()) {
            mImgDataList = null;
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (lists.size() > MAX_SIZE) {
            // subList is a view over the caller's list, not a copy, and it is stored as
            // mImgDataList below.
            lists = lists.subList(0, MAX_SIZE);
        }
        int[] gridParam = calculateGridParam(lists.size(), mShowStyle);
        mRowCount = gridParam[0];
        mColumnCount = gridParam[1];
        removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            ImageView iv = getImageView(i);
            // The view is null only when the cache is short and no adapter is set; that position
            // then gets no child.
            if (iv != null) {
                addView(iv, generateDefaultLayoutParams());
            }
        }
        mImgDataList = lists;
        requestLayout();
    }

    /** The same as setImagesData. */
    public void setImages(List<T> lists, int imageType, int imageBlur) {
        setImagesData(lists, imageType, imageBlur);
    }

    private ImageView getImageView(final int position) {
        if (position < mImageViewList.size()) {
            return mImageViewList.get(position);
        }
        if (mAdapter == null) {
            return null;
        }
        ImageView imageView = mAdapter.createImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            // The list is read when the tap happens, so the tap sees the data of the latest
            // setImagesData call.
            if (mAdapter != null && mImgDataList != null) {
                mAdapter.prepareImages(getContext(), position, mImgDataList, mImageBlur);
            }
        });
        mImageViewList.add(imageView);
        return imageView;
    }

    private static int[] calculateGridParam(int imagesSize, int showStyle) {
        int[] gridParam = new int[2];
        // Fill examples: 2 pictures give 1 row × 2, 4 give 2 × 2, 7 give 3 × 3. Grid style turns 2
        // pictures into 1 row × 3 and 4 into 2 × 3.
        if (showStyle == STYLE_FILL) {
            if (imagesSize < 3) {
                gridParam[0] = 1;
                gridParam[1] = imagesSize;
            } else if (imagesSize <= 4) {
                gridParam[0] = 2;
                gridParam[1] = 2;
            } else {
                gridParam[0] = imagesSize / 3 + (imagesSize % 3 == 0 ? 0 : 1);
                gridParam[1] = 3;
            }
        } else {
            gridParam[0] = imagesSize / 3 + (imagesSize % 3 == 0 ? 0 : 1);
            gridParam[1] = 3;
        }
        return gridParam;
    }
}
