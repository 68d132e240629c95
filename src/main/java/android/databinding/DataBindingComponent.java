// Per-app interface of data binding (the data binding compiler generates it for each app): it
// would carry a getter for each class holding instance @BindingAdapter methods. The app's binding
// adapters are all static, so the generated classes call nothing through it and it is empty.
package android.databinding;

public interface DataBindingComponent {
}
