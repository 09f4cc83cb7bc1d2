// Stand-in for the generated androidx.databinding.DataBindingComponent (normally written per app by the
// data-binding compiler). The app's one @BindingAdapter is static, so the component holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
