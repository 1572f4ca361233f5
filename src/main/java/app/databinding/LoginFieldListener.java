/*
 * Writes the text of a login field back into the view model, and is installed by
 * LoginFragmentBinding as the text watcher for its two fields. Callback id 0 passes the username
 * field's text to usernameLive.j, and every other id passes the password field's text to
 * passwordLive.j.
 */
package app.databinding;

import androidx.lifecycle.K_2;

import adapters.BindingAdapters;
import binding.FieldChangeListener;

import com.belvilin.rigvision.viewmodels.ALoginViewModel;

public final class LoginFieldListener implements FieldChangeListener {
   public final int mCallbackId;
   public final LoginFragmentBinding mBinding;

   public LoginFieldListener(LoginFragmentBinding binding, int callbackId) {
      this.mCallbackId = callbackId;
      this.mBinding = binding;
   }

   @Override
   public final void onClick() {
      switch(this.mCallbackId) {
         case 0: {
            LoginFragmentBinding binding = this.mBinding;
            // The text is read before the null checks, and it is dropped when there is no view
            // model or no holder.
            String text = BindingAdapters.getText(binding.mUsernameField);
            ALoginViewModel viewModel = binding.mViewModel;
            if(viewModel != null) {
               K_2 usernameLive = viewModel.usernameLive;
               if(usernameLive != null) {
                  usernameLive.j(text);
               }
            }

            return;
         }
         default: {
            LoginFragmentBinding binding = this.mBinding;
            String text = BindingAdapters.getText(binding.mPasswordField);
            ALoginViewModel viewModel = binding.mViewModel;
            if(viewModel != null) {
               K_2 passwordLive = viewModel.passwordLive;
               if(passwordLive != null) {
                  passwordLive.j(text);
               }
            }

            return;
         }
      }
   }
}
