/*
 * Holds typed references to the views of the dialog_debug_mode layout, so a debug settings dialog
 * can reach them without lookups, and builds the binding through the data-binding library. The
 * constructor takes each view from a concrete subclass and stores it. It then points a second set
 * of fields at the very same view objects; for example, abTestSpinner and serverSpinner are two
 * names for one Spinner. Five text views are not passed in but are found on the root with
 * findViewById after the rest are stored. Callers get an instance from the static inflate
 * overloads and then hand it a fragment and a flag through the abstract setters, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.R;
import com.velbenor.cjmall.setting.DebugModeDialogFragment;

public abstract class DebugModeDialogBinding2 extends ViewDataBinding {
  /**
   * The fields from here through switchTwo are each filled from the constructor parameter of the
   * same name.
   */
  @NonNull public final Button applyButton;

  @NonNull public final Button buttonEleven;

  @NonNull public final Button buttonTen;

  @NonNull public final Button cancelButton;

  @NonNull public final Button closeButton;

  @NonNull public final LinearLayout containerLayout;

  @NonNull public final SwitchCompat debugSwitch;

  @NonNull public final View divider;

  @NonNull public final View dividerThree;

  @NonNull public final View dividerTwo;

  @NonNull public final EditText inputHost;

  @NonNull public final EditText inputUrl;

  @NonNull public final RelativeLayout headerLayout;

  @NonNull public final ConstraintLayout layoutEleven;

  @NonNull public final ConstraintLayout layoutEighteen;

  @NonNull public final ConstraintLayout layoutFifteen;

  @NonNull public final ConstraintLayout layoutFourteen;

  @NonNull public final ConstraintLayout layoutSeventeen;

  @NonNull public final ConstraintLayout layoutSixteen;

  @NonNull public final ConstraintLayout layoutThirteen;

  @NonNull public final ConstraintLayout layoutTwelve;

  @NonNull public final TextView labelEight;

  @NonNull public final TextView labelEleven;

  @NonNull public final TextView labelFive;

  @NonNull public final TextView labelFour;

  @NonNull public final TextView labelNine;

  @NonNull public final TextView labelOne;

  @NonNull public final TextView labelSeven;

  @NonNull public final TextView labelServer;

  @NonNull public final TextView labelSix;

  @NonNull public final TextView labelTen;

  @NonNull public final TextView labelThirteen;

  @NonNull public final TextView labelThree;

  @NonNull public final TextView labelTwelve;

  @NonNull public final TextView labelTwo;

  @NonNull public final RelativeLayout rowEight;

  @NonNull public final RelativeLayout rowFive;

  @NonNull public final RelativeLayout rowFour;

  @NonNull public final RelativeLayout rowNine;

  @NonNull public final RelativeLayout rowSeven;

  @NonNull public final RelativeLayout rowSix;

  @NonNull public final RelativeLayout rowTen;

  @NonNull public final Button resetButton;

  @NonNull public final Button saveButton;

  @NonNull public final Spinner serverSpinner;

  @NonNull public final Spinner spinnerTwo;

  @NonNull public final SwitchCompat switchEight;

  @NonNull public final SwitchCompat switchEleven;

  @NonNull public final SwitchCompat switchFive;

  @NonNull public final SwitchCompat switchFour;

  @NonNull public final SwitchCompat switchFourteen;

  @NonNull public final SwitchCompat switchNine;

  @NonNull public final SwitchCompat switchSeven;

  @NonNull public final SwitchCompat switchSix;

  @NonNull public final SwitchCompat switchTen;

  @NonNull public final SwitchCompat switchThirteen;

  @NonNull public final SwitchCompat switchThree;

  @NonNull public final SwitchCompat switchTwelve;

  @NonNull public final SwitchCompat switchTwo;

  /**
   * From here down to llOpen, every field is a second name for a view already held above.
   * abTestSpinner is serverSpinner, abText is labelServer and cbApiHistory is debugSwitch, and the
   * cb and checkbox switches below follow switchTwo through switchFourteen in declaration order.
   */
  @NonNull public final Spinner abTestSpinner;

  @NonNull public final TextView abText;

  @NonNull public final SwitchCompat cbApiHistory;

  @NonNull public final SwitchCompat checkboxDebug;

  @NonNull public final SwitchCompat cbDebugInfo;

  @NonNull public final SwitchCompat checkboxDrt;

  @NonNull public final SwitchCompat cbForcedIntervalTime;

  @NonNull public final SwitchCompat cbForcedMLCHost;

  @NonNull public final SwitchCompat cbForcedMobileLive;

  @NonNull public final SwitchCompat cbPlayerUrl;

  @NonNull public final SwitchCompat cbGaHistory;

  @NonNull public final SwitchCompat cbImpressionMasking;

  @NonNull public final SwitchCompat cbModuleType;

  @NonNull public final SwitchCompat cbStgToLiveDetail;

  @NonNull public final SwitchCompat cbUseVodCache;

  @NonNull public final SwitchCompat cbWebviewMasking;

  /**
   * gxId and gxIdText are labelOne and labelTwo, custNo is labelThree, fcmInstanceId and fcmToken
   * are labelFive and labelSix, and firebaseToken and firebaseTokenText are labelEight and
   * labelNine. labelFour, labelSeven and labelEleven have no second name.
   */
  @NonNull public final TextView gxId;

  @NonNull public final TextView gxIdText;

  @NonNull public final TextView custNo;

  @NonNull public final TextView fcmInstanceId;

  @NonNull public final TextView fcmToken;

  @NonNull public final TextView firebaseToken;

  @NonNull public final TextView firebaseTokenText;

  /**
   * etMlBdCd refers to inputUrl and etLinkInput to inputHost, so reading text through either name
   * gives the same content.
   */
  @NonNull public final EditText etMlBdCd;

  @NonNull public final EditText etLinkInput;

  /**
   * spxEnvSpinner is spinnerTwo, tvSearchDay is labelTen, and udId and udIdText are labelTwelve
   * and labelThirteen.
   */
  @NonNull public final Spinner spxEnvSpinner;

  @NonNull public final TextView tvSearchDay;

  @NonNull public final TextView udId;

  @NonNull public final TextView udIdText;

  /**
   * llOpen is layoutFourteen.
   */
  @NonNull public final ConstraintLayout llOpen;

  /**
   * This field and the four below it are the only ones not taken from constructor parameters; each
   * is found by id on the root view at the end of construction.
   */
  @NonNull public final TextView moduleLocationText;

  @NonNull public final TextView findModuleLocationText;

  @NonNull public final TextView urlExchangeTitle;

  @NonNull public final TextView tvRecentUrlHint;

  @NonNull public final TextView tvSavedUrlHint;

  /**
   * Backing field for setFragment, left to subclasses; this class itself never reads or writes it.
   */
  protected DebugModeDialogFragment fragment;

  /**
   * Backing field for setFlag, likewise only touched by subclasses.
   */
  protected Boolean flag;

  /**
   * The parameter order differs from the field order, and each assignment below pairs by name, not
   * by position. Swapping two parameters of the same type at a call site would still compile but
   * would cross the references.
   */
  protected DebugModeDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, Spinner serverSpinner, TextView labelServer,
      SwitchCompat debugSwitch, Button saveButton, Button resetButton, Button closeButton,
      LinearLayout containerLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, RelativeLayout rowFour, SwitchCompat switchTwo, TextView labelFive,
      TextView labelSix, SwitchCompat switchThree, View divider, SwitchCompat switchFour,
      Button applyButton, Button cancelButton, TextView labelSeven, EditText inputUrl,
      RelativeLayout rowFive, TextView labelEight, TextView labelNine, SwitchCompat switchFive,
      SwitchCompat switchSix, SwitchCompat switchSeven, SwitchCompat switchEight,
      SwitchCompat switchNine, SwitchCompat switchTen, EditText inputHost, RelativeLayout rowSix,
      RelativeLayout rowSeven, ConstraintLayout layoutEleven, RelativeLayout rowEight,
      ConstraintLayout layoutTwelve, ConstraintLayout layoutThirteen,
      ConstraintLayout layoutFourteen, ConstraintLayout layoutFifteen,
      ConstraintLayout layoutSixteen, ConstraintLayout layoutSeventeen,
      ConstraintLayout layoutEighteen, SwitchCompat switchEleven, RelativeLayout rowNine,
      Button buttonTen, Button buttonEleven, RelativeLayout rowTen, TextView labelTen,
      Spinner spinnerTwo, SwitchCompat switchTwelve, TextView labelEleven, TextView labelTwelve,
      TextView labelThirteen, SwitchCompat switchThirteen, View dividerTwo, View dividerThree,
      SwitchCompat switchFourteen) {
    // The superclass gets the binding component, the root view and the count of observable fields
    // the subclass tracks; the view fields are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.serverSpinner = serverSpinner;
    this.labelServer = labelServer;
    this.debugSwitch = debugSwitch;
    this.applyButton = applyButton;
    this.buttonEleven = buttonEleven;
    this.buttonTen = buttonTen;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.inputHost = inputHost;
    this.inputUrl = inputUrl;
    this.layoutEleven = layoutEleven;
    this.layoutEighteen = layoutEighteen;
    this.layoutFifteen = layoutFifteen;
    this.layoutFourteen = layoutFourteen;
    this.layoutSeventeen = layoutSeventeen;
    this.layoutSixteen = layoutSixteen;
    this.layoutThirteen = layoutThirteen;
    this.layoutTwelve = layoutTwelve;
    this.labelEight = labelEight;
    this.labelEleven = labelEleven;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelTen = labelTen;
    this.labelThirteen = labelThirteen;
    this.labelThree = labelThree;
    this.labelTwelve = labelTwelve;
    this.labelTwo = labelTwo;
    this.rowEight = rowEight;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowNine = rowNine;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowTen = rowTen;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.spinnerTwo = spinnerTwo;
    this.switchEight = switchEight;
    this.switchEleven = switchEleven;
    this.switchFive = switchFive;
    this.switchFour = switchFour;
    this.switchFourteen = switchFourteen;
    this.switchNine = switchNine;
    this.switchSeven = switchSeven;
    this.switchSix = switchSix;
    this.switchTen = switchTen;
    this.switchThirteen = switchThirteen;
    this.switchThree = switchThree;
    this.switchTwelve = switchTwelve;
    this.switchTwo = switchTwo;
    // These assignments reuse the parameter objects, so each pair of fields shares one view. State
    // changed through either name, such as a switch's checked state, is seen through the other.
    this.abTestSpinner = serverSpinner;
    this.abText = labelServer;
    this.cbApiHistory = debugSwitch;
    this.checkboxDebug = switchTwo;
    this.cbDebugInfo = switchThree;
    this.checkboxDrt = switchFour;
    this.cbForcedIntervalTime = switchFive;
    this.cbForcedMLCHost = switchSix;
    this.cbForcedMobileLive = switchSeven;
    this.cbPlayerUrl = switchEight;
    this.cbGaHistory = switchNine;
    this.cbImpressionMasking = switchTen;
    this.cbModuleType = switchEleven;
    this.cbStgToLiveDetail = switchTwelve;
    this.cbUseVodCache = switchThirteen;
    this.cbWebviewMasking = switchFourteen;
    this.gxId = labelOne;
    this.gxIdText = labelTwo;
    this.custNo = labelThree;
    this.fcmInstanceId = labelFive;
    this.fcmToken = labelSix;
    this.firebaseToken = labelEight;
    this.firebaseTokenText = labelNine;
    this.etMlBdCd = inputUrl;
    this.etLinkInput = inputHost;
    this.spxEnvSpinner = spinnerTwo;
    this.tvSearchDay = labelTen;
    this.udId = labelTwelve;
    this.udIdText = labelThirteen;
    this.llOpen = layoutFourteen;
    // Unlike the other views, these five are found by searching the root's hierarchy. This is done
    // once here and kept in final fields, so later code does not repeat the tree walk.
    this.moduleLocationText = _root.findViewById(R.id.module_location_text);
    this.findModuleLocationText = _root.findViewById(R.id.find_module_location_text);
    this.urlExchangeTitle = _root.findViewById(R.id.url_exchange_title);
    this.tvRecentUrlHint = _root.findViewById(R.id.tv_recent_url_hint);
    this.tvSavedUrlHint = _root.findViewById(R.id.tv_saved_url_hint);
  }

  /**
   * Abstract; a concrete subclass decides how the fragment is stored and whether a rebind follows.
   * The annotation allows null.
   */
  public abstract void setFragment(@Nullable DebugModeDialogFragment fragment);

  /**
   * Takes a boxed Boolean, so null can be passed as well as true and false.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  /**
   * Inflates dialog_debug_mode under root with the library's default binding component. With
   * attachToRoot false, the root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static DebugModeDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for both root-taking overloads: inflateInternal inflates the layout resource and
   * returns the binding attached to it, typed as this class. It is marked deprecated; the
   * three-argument form supplies the default component instead.
   */
  @NonNull
  @Deprecated
  public static DebugModeDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugModeDialogBinding2>inflateInternal(inflater, AppResources.layout.dialog_debug_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DebugModeDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no container layout parameters until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugModeDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, the same as the one-argument form but with an
    // explicit component.
    return ViewDataBinding.<DebugModeDialogBinding2>inflateInternal(inflater, AppResources.layout.dialog_debug_mode, null, false, component);
  }
}
