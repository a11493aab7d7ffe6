package lib.ui.widget.text

// The text view's scale follower (app/ui/textview/AutoSizeTextView) is the text scaler of app/sdk/ui/textscale.
typealias AutoSizeHelper = app.sdk.ui.textscale.TextScaler
