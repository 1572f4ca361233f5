/*
 * Holds references to the login screen's views and a slot for ALoginViewModel. The constructor
 * only stores the views, and a subclass supplies how the view model is set through setViewModel.
 */
package app.databinding;

/**
 * Binding for the login screen, backed by ALoginViewModel.
 */
public abstract class LoginBinding
	extends app.binding.BaseBinding
{
	
	public com.belvilin.rigvision.viewmodels.ALoginViewModel	mViewModel;
	
	public final androidx.constraintlayout.widget.ConstraintLayout	mRootLayout;
	public final android.widget.TextView	mErrorText;
	public final android.widget.ProgressBar	mProgressBar;
	public final android.widget.Button	mLoginButton;
	public final android.widget.ImageButton	mVisibilityToggle;
	public final android.widget.EditText	mUsernameField;
	public final android.widget.CheckBox	mRememberCheck;
	public final android.widget.TextView	mStatusText;
	public final android.widget.EditText	mPasswordField;
	public final android.widget.TextView	mHintText;
	
	public		LoginBinding(
					final java.lang.Object bindingComponent,
					final android.view.View view,
					final androidx.constraintlayout.widget.ConstraintLayout clRoot,
					final android.widget.TextView aboutInfo,
					final android.widget.ProgressBar progressBar,
					final android.widget.Button btnConnect,
					final android.widget.ImageButton ibPassword,
					final android.widget.EditText etHost,
					final android.widget.CheckBox cbRememberHost,
					final android.widget.TextView debugInfo,
					final android.widget.EditText etPassword,
					final android.widget.TextView aboutInfo2)
	{
		super(5, view, bindingComponent);
		this.mRootLayout = clRoot;
		// Parameter and field names differ: aboutInfo fills mErrorText, aboutInfo2 mHintText,
		// debugInfo mStatusText, etHost mUsernameField and cbRememberHost mRememberCheck. Three
		// TextViews and two EditTexts share types, so swapped arguments would still compile.
		this.mErrorText = aboutInfo;
		this.mProgressBar = progressBar;
		this.mLoginButton = btnConnect;
		this.mVisibilityToggle = ibPassword;
		this.mUsernameField = etHost;
		this.mRememberCheck = cbRememberHost;
		this.mStatusText = debugInfo;
		this.mPasswordField = etPassword;
		this.mHintText = aboutInfo2;
	}

	/**
	 * This is declared abstract, so each subclass decides what happens beyond storing the model.
	 */
	public abstract void setViewModel(com.belvilin.rigvision.viewmodels.ALoginViewModel viewModel);
}
