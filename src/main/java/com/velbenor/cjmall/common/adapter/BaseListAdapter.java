/*
 * Base list adapter for AdapterViews. Subclasses supply getView, and this class holds the backing
 * list, reports its size through getCount with an optional cap, and offers null-tolerant helpers
 * for filling and clearing row views. The list is held by reference, so the caller and the adapter
 * see the same object. The methods that change it in place (addAll, addNewAll, clearDataAll,
 * removeItem) do not refresh the view, so call notifyDataSetChanged afterwards. clear() instead
 * swaps in the immutable Collections.EMPTY_LIST, and among the mutators only addNewAll replaces
 * that with a fresh ArrayList before writing.
 */
package com.velbenor.cjmall.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseListAdapter extends BaseAdapter {
	
	private static final String TAG = BaseListAdapter.class.getSimpleName();
	
	private Context         mContext;
	private LayoutInflater  mInflater;
	private List<?>         mList;
	/**
	 * Row cap applied by getCount; -1, the default, or any other negative value means no cap.
	 */
	private int             mMaxCount = -1;

	/*****************************************************************************************
	*	List형태의 데이터를 처리하는 Adapter들을 위한 더욱 손쉬운 기능들을 제공한다.
	* 
	*****************************************************************************************/
	@SuppressWarnings({"rawtypes","unchecked"})
	public BaseListAdapter(Context context) {
		// The list stays null here, so getCount reports 0 until setList,
		// notifyDataSetChanged(List) or the two-argument constructor supplies one.
		mContext = context;
		mInflater = LayoutInflater.from(context);
	}
	
	@SuppressWarnings({"rawtypes","unchecked"})
	public BaseListAdapter(Context context, List<?> list) {
		mContext = context;
		mList = list;
		mInflater = LayoutInflater.from(context);
	}
	
	@SuppressWarnings({"rawtypes","unchecked"})
	public void setList(List<?> list) {
		mList = list;
	}
	
	@SuppressWarnings({"rawtypes","unchecked"})
	public List<?> getList() {
		return mList;
	}
	
	@SuppressWarnings({"rawtypes","unchecked"})
	public void addAll(Collection collection) {
		// Appends to the current list in place, so that list must be mutable and not the immutable
		// empty list left by clear().
		@SuppressWarnings("unchecked")
		List<Object> objects = (List<Object>) mList;
		
		objects.addAll(collection);
	}
	
	/** 
	 * 기존 리스트내 데이터 모두 삭제후 새로운 데이터 추가
	 */
	@SuppressWarnings("unchecked")
	public void addNewAll(Collection collection) {
		// Identity check against the shared immutable empty list that clear() installs; adding to
		// it would throw, so a new ArrayList takes its place first.
		if (mList == Collections.EMPTY_LIST) {
			mList = new ArrayList<Object>();
		}
		List<Object> objects = (List<Object>) mList;
		objects.clear();
		
		// A null or empty collection leaves the list empty instead of failing.
		if(collection != null && collection.size() > 0)
			objects.addAll(collection);
	}
	
	/** 리스트내 데이터 모두 삭제*/
	@SuppressWarnings("unchecked")
	public void clearDataAll() {
		// Empties the same list object in place, so any other holder of that list sees it emptied
		// too; no refresh is triggered.
		List<Object> objects = (List<Object>) mList;
		objects.clear();
	}
	
	
	@SuppressWarnings("unchecked")
	public void clear() {
		// Drops the reference to the old list instead of clearing it, so the caller's list keeps
		// its items, then refreshes so the rows disappear.
		mList = (List<Object>) Collections.EMPTY_LIST;
        notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int iCount = 0;
		
		if (mList == null) {
			iCount = 0;
		} else {
			iCount = mList.size();
		}
		
		// Example: 12 items with a cap of 5 report 5 rows, 3 items with the same cap report 3, and
		// a cap of 0 hides every row.
		if( mMaxCount > -1 ) {
		    if( iCount > mMaxCount ) {
		        iCount = mMaxCount;
		    }
		}

		return iCount; 
	}

	@Override
	public Object getItem(int position) {
        // Positions past either end return null instead of throwing.
        if (position < mList.size() && position >= 0) {
            return mList.get(position);
        } else {
            return null;
        }
	}

	@Override
	public long getItemId(int position) {
		// The ID is just the position, so IDs change when items are inserted or removed.
		return position;
	}
	
	public void removeItem(int position) {
	    if( position < mList.size() ) {
	        mList.remove(position);
	    }
	}

	/******************************************************************************
	*	Adapter에서 기본적으로 간편하게 사용할 수 있는 메서드들
	*
	*
	******************************************************************************/
	public Context getContext() {
		return mContext;
	}
	
	public LayoutInflater getInflater() {
		return mInflater;
	}
	
	/**
	 * Refresh 등 화면 갱신시 clear를 수행한다.(extend시 override한다)
	 */
	public void clearResources() {
		clear();
	}
	
	/******************************************************************************
	*	String을 가져오는 기능들
	*
	******************************************************************************/
	public String getString(int resId) {
		return mContext.getString(resId);
	}
	
	public String getString(int resId, Object... formatArgs) {
	    return mContext.getString(resId, formatArgs);
	}

	/******************************************************************************
	*	TextView의 Text, ImageView의 이미지(Drawable)등을 함수 한번 호출로 변경시켜주는 기능들
	*
	*
	******************************************************************************/
	public void setText(TextView textView, String text) {
		if (textView==null) return;
		// Null or empty text becomes an empty string; the CharSequence overload below passes its
		// value through unchanged.
		textView.setText(TextUtils.isEmpty(text) ? "" : text);
	}
	
	public void setText(TextView textView, CharSequence text) {
		if (textView==null) return;
		textView.setText(text);
	}
	
	public void setTextWithScaleX(TextView textView, String text,float scaleX) {
		if(textView == null) return;
		textView.setText(TextUtils.isEmpty(text)?"":text);
		textView.setTextScaleX(scaleX);
	}
	public void setTextWithScaleX(TextView textView, CharSequence text,float scaleX) {
		if(textView == null) return;
		textView.setText(text);
		textView.setTextScaleX(scaleX);
	}
	
	public void setImage(ImageView view, int resId) {
		// A resource ID of 0 or less clears the image instead of loading a resource.
		if (resId > 0)
			view.setImageResource(resId);
		else
			view.setImageDrawable(null);
	}
	
	public void setBackgroundRes(View view, int resId) {
		view.setBackgroundResource(resId);
	}
	
	/******************************************************************************
	*	각종 View들을 쉽게 지워주는 기능들
	*
	*
	******************************************************************************/
	public void clearImage(ImageView view) {
		view.setImageDrawable(null);
	}
	
	/**
	 * ViewGroup의 모든 View를 지워준다.
	 */
	public void removeAllViews(ViewGroup view) {
		view.removeAllViews();
	}
	
	/**
	 * View의 배경을 제거한다.
	 */
	@SuppressLint("NewApi")
	public void clearBackground(View view) {
		// View.setBackground exists from API 16; older versions remove the background by passing
		// resource ID 0.
		if (Build.VERSION.SDK_INT >= 16) {
			view.setBackground(null);
		} else {
			view.setBackgroundResource(0);
		}
	}
	
	public void setVisible(View view, boolean isVisbile) {
		// false maps to GONE, which frees the layout space; setInVisible uses INVISIBLE, which
		// keeps it.
		if (view!=null) 
			view.setVisibility(isVisbile?View.VISIBLE:View.GONE);
	}
	
	public void setInVisible(View view) {
		if (view!=null) 
			view.setVisibility(View.INVISIBLE);
	}
	
	public void setMaxCount( int maxCount ) {
	    mMaxCount = maxCount;
	}
	
	public String addPrefix(String url) {
        // Only values without an http: or https: scheme are changed, so one starting with two
        // slashes becomes an http: URL with the same host and path.
        if( !url.startsWith("http:") && !url.startsWith("https:") ) {
            url = "http:" + url;
        }
        return url;
	}
	
	
	/**
	 * A null list keeps the current data and only refreshes; otherwise the list is replaced first.
	 * super is called directly, which bypasses any subclass override of notifyDataSetChanged().
	 */
	public void notifyDataSetChanged (List<?> dataList) {
	    // 데이터 갱신 중 예외가 발생해도 어댑터 갱신은 수행한다.
	    try {
	        if (dataList == null) {
	            super.notifyDataSetChanged();
	        } else {
	            setList(dataList);
	            super.notifyDataSetChanged();
	        }
        } catch (Exception e) {
            OShoppingLog.DEBUG_LOG(TAG, "notifyDataSetChanged exception : " + e.getMessage());
            super.notifyDataSetChanged();
        }

	}
}
