// Stand-in for Android-PickerView's CustomListener for option pickers: called with the picker's own layout once inflated.
package pickerlistener;

public interface OnViewCreatedListener extends listener.OnViewCreatedListener {
}
