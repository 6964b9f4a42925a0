/*
 * Handles a parent category selection in the hamburger menu in three steps. It flags only the
 * one-depth entry whose list position equals selectedDispShopNoParent as selected. It then
 * refreshes the category list's adapter while keeping that list's scroll position. Finally it
 * scrolls the sub-category list so position selectedTopPosition sits at the top.
 */
package com.velbenor.cjmall.hmb.component.category.categorylist;

import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryOneDepth;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CategorySelectionListener implements HamburgerMenuCategoryListView.ParentSelectListener {
	final HamburgerMenuCategoryListView categoryListView;

	CategorySelectionListener(HamburgerMenuCategoryListView view) {
		this.categoryListView = view;
	}

	@Override
	public void selectCategory(int selectedDispShopNoParent, int selectedTopPosition) {
		List<DisplayHmbCategoryOneDepth> oneDepthList = HamburgerMenuCategoryListView.getOneDepthList(this.categoryListView);
		// A null list skips the flag update, but the adapter refresh and scrolling below still
		// run.
		if (oneDepthList != null) {
			int nextIndex = 0;
			Iterator iterator = oneDepthList.iterator();

			while(iterator.hasNext()) {
				Object item = iterator.next();
				int index = nextIndex++;
				// index overflow check
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}

				DisplayHmbCategoryOneDepth category = (DisplayHmbCategoryOneDepth)item;
				// The comparison is against the list position, not a stored number: with three
				// entries and a value of 1 the flags become false, true, false, and an
				// out-of-range value clears them all.
				category.setSelected(index == selectedDispShopNoParent);
			}
		}

		// The layout manager state is saved before updateList and restored after it, so the
		// category list keeps its scroll offset across the refresh.
		Parcelable parcelable = null;
		RecyclerView.LayoutManager layoutManagerOfList = HamburgerMenuCategoryListView.getBinding(this.categoryListView).categoryList.getLayoutManager();
		if (layoutManagerOfList != null) {
			parcelable = layoutManagerOfList.onSaveInstanceState();
		}

		HamburgerMenuCategoryListView.getOneDepthAdapter(this.categoryListView).updateList(HamburgerMenuCategoryListView.getOneDepthList(this.categoryListView));
		if (parcelable != null) {
			layoutManagerOfList = HamburgerMenuCategoryListView.getBinding(this.categoryListView).categoryList.getLayoutManager();
			if (layoutManagerOfList != null) {
				layoutManagerOfList.onRestoreInstanceState(parcelable);
			}
		}

		layoutManagerOfList = HamburgerMenuCategoryListView.getBinding(this.categoryListView).subCategoryList.getLayoutManager();
		// Only a LinearLayoutManager supports scrolling with an offset; any other type skips the
		// scroll, and offset 0 puts the chosen item flush with the top.
		LinearLayoutManager layoutManager = layoutManagerOfList instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManagerOfList : null;
		if (layoutManager != null) {
			layoutManager.scrollToPositionWithOffset(selectedTopPosition, 0);
		}
	}
}
