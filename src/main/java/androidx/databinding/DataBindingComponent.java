package androidx.databinding;

/** The data binding compiler's per-app component; this app binds no @BindingAdapter instances, so it is empty. */
public interface DataBindingComponent {
}
