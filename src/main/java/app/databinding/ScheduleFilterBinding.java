/*
 * Gives typed access to the schedule filter layout: four channel items, date, time, label and
 * count texts, left and right arrows, and three ConstraintLayout sections. It also holds two
 * option sets named BuyOnAir and AlarmPgm, each made of a Group, an image and a text, plus
 * detailFilterCount. The constructor only stores its twenty-two views. The inflate overloads load
 * layout_schedule_filter through inflateInternal and cast the result. Overloads without a
 * component pass the default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.schedule.view.component.ScheduleChanneItemView;

public abstract class ScheduleFilterBinding extends ViewDataBinding {
    /**
     * Channel items are declared as four, one, three, two, so field order is not numeric order.
     */
    @NonNull
    public final ScheduleChanneItemView channelItemFour;
    @NonNull
    public final ScheduleChanneItemView channelItemOne;
    @NonNull
    public final ScheduleChanneItemView channelItemThree;
    @NonNull
    public final ScheduleChanneItemView channelItemTwo;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    /**
     * A Group is a ConstraintLayout helper, and setting its visibility applies that visibility to
     * every view it references.
     */
    @NonNull
    public final Group groupFirst;
    @NonNull
    public final Group groupSecond;
    @NonNull
    public final ImageView arrowLeftImage;
    @NonNull
    public final ImageView arrowRightImage;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView detailFilterCount;
    /**
     * Like the other Groups, these two switch the visibility of their referenced views together.
     */
    @NonNull
    public final Group groupAlarmPgm;
    @NonNull
    public final Group groupBuyOnAir;
    @NonNull
    public final ImageView ivAlarmPgm;
    @NonNull
    public final ImageView ivBuyOnAir;
    @NonNull
    public final TextView tvAlarmPgm;
    @NonNull
    public final TextView tvBuyOnAir;

    /**
     * The six BuyOnAir and AlarmPgm views come first, then detailFilterCount, then the rest. The
     * arguments include seven TextViews, four ImageViews, four Groups and four channel items, so a
     * swapped pair of same-typed arguments compiles and silently binds the wrong views.
     */
    protected ScheduleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBuyOnAir
        , TextView tvAlarmPgm
        , ImageView ivBuyOnAir
        , ImageView ivAlarmPgm
        , Group groupBuyOnAir
        , Group groupAlarmPgm
        , TextView detailFilterCount
        , ScheduleChanneItemView channelItemFour
        , ScheduleChanneItemView channelItemOne
        , ScheduleChanneItemView channelItemThree
        , ScheduleChanneItemView channelItemTwo
        , TextView countText
        , TextView dateText
        , Group groupFirst
        , Group groupSecond
        , ImageView arrowLeftImage
        , ImageView arrowRightImage
        , ConstraintLayout firstLayout
        , ConstraintLayout secondLayout
        , ConstraintLayout thirdLayout
        , TextView labelText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBuyOnAir = tvBuyOnAir;
        this.tvAlarmPgm = tvAlarmPgm;
        this.ivBuyOnAir = ivBuyOnAir;
        this.ivAlarmPgm = ivAlarmPgm;
        this.groupBuyOnAir = groupBuyOnAir;
        this.groupAlarmPgm = groupAlarmPgm;
        this.detailFilterCount = detailFilterCount;
        this.channelItemFour = channelItemFour;
        this.channelItemOne = channelItemOne;
        this.channelItemThree = channelItemThree;
        this.channelItemTwo = channelItemTwo;
        this.countText = countText;
        this.dateText = dateText;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.arrowLeftImage = arrowLeftImage;
        this.arrowRightImage = arrowRightImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.labelText = labelText;
        this.timeText = timeText;
    }

    @NonNull
    public static ScheduleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScheduleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with false the parent
        // is used only for LayoutParams.
        return (ScheduleFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_schedule_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScheduleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root stays detached, and its layout attributes produce no
        // LayoutParams.
        return (ScheduleFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_schedule_filter, null, false, component);
    }

}
