/*
 * Binds the login screen to an ALoginViewModel in both directions. Five holders are registered
 * under local ids 0–4 (remember-me, error message, loading, password, username), and onFieldChange
 * maps each one to a bit from 0x1 to 0x10. setViewModel adds 0x20 and invalidateAll sets 0x40.
 * executeBindings reads and clears the bits and rewrites only the affected views, while the two
 * LoginFieldListener instances and the checkbox listener carry edits from the views back into the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;

import adapters.BindingAdapters;
import binding.BindingBase;
import callback.ClickHandler;
import common.SourceChangeListener;
import util.CheckBindingAdapter;

import com.belvilin.rigvision.viewmodels.ALoginViewModel;

public final class LoginFragmentBinding extends LoginBinding implements ClickHandler {
   public static final SparseIntArray sViewsWithIds;
   public final com.google.android.material.datepicker.C_2 mCallback1;
   /**
    * Id 0 selects the username path in LoginFieldListener, and id 1 selects the password path.
    */
   public final LoginFieldListener mUsernameCallback = new LoginFieldListener(this, 0);
   public final SourceChangeListener mOnCheckedCallback = new SourceChangeListener(this, 23);
   public final LoginFieldListener mPasswordCallback = new LoginFieldListener(this, 1);
   /**
    * All bits are set at first; the constructor's invalidateAll narrows them to 0x40.
    */
   public long mDirtyFlags = -1L;

   public LoginFragmentBinding(View root) {
      this(root, BindingBase.mapBindings(root, 13, null, LoginFragmentBinding.sViewsWithIds));
   }

   private LoginFragmentBinding(View root, Object[] bindings) {
      // Slots 8–12 come from sViewsWithIds. Slots 10 and 12 are among them and are passed on as
      // the ImageButton and the last TextView, while slots 8, 9 and 11 are not used here.
      super(null, root, (ConstraintLayout)bindings[0], (TextView)bindings[4], (ProgressBar)bindings[7], (Button)bindings[5], (ImageButton)bindings[10], (EditText)bindings[2], (CheckBox)bindings[3], (TextView)bindings[12], (EditText)bindings[1], (TextView)bindings[6]);
      this.mRootLayout.setTag(null);
      this.mErrorText.setTag(null);
      this.mProgressBar.setTag(null);
      this.mLoginButton.setTag(null);
      this.mUsernameField.setTag(null);
      this.mRememberCheck.setTag(null);
      this.mPasswordField.setTag(null);
      this.mHintText.setTag(null);
      this.setRootTag(root);
      this.mCallback1 = new com.google.android.material.datepicker.C_2(this, 1, 1);
      this.invalidateAll();
   }

   /**
    * Ignores the id, since mCallback1 is the only click callback built. With no view model the
    * click does nothing.
    */
   @Override
   public final void handleCallback(int callbackId) {
      ALoginViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.login(true);
      }
   }

   /**
    * Example: typing a password writes passwordLive, and onFieldChange sets 0x8. This pass then
    * enters the 0x7f block, reads only passwordLive under mask 0x68, and calls setText on the
    * password field alone.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ALoginViewModel viewModel = this.mViewModel;
      boolean rememberMe;
      int errorMessage;
      String password;
      String hintText;
      String username;
      int progressVisibility;
      // 0x7f is the union of all value masks. Each mask below is one holder's bit plus 0x20 and
      // 0x40.
      if((dirtyFlags & 0x7fL) != 0L) {
         if((dirtyFlags & 0x61L) != 0L) {
            K_2 rememberMeLive;
            if(viewModel != null) {
               rememberMeLive = viewModel.rememberMeLive;
            }
            else {
               rememberMeLive = null;
            }

            this.updateRegistration(0, rememberMeLive);
            rememberMe = BindingBase.unboxBoolean(rememberMeLive != null ? (Boolean)rememberMeLive.d() : null);
         }
         else {
            rememberMe = false;
         }

         if((dirtyFlags & 0x62L) != 0L) {
            K_2 errorMessageLive;
            if(viewModel != null) {
               errorMessageLive = viewModel.errorMessageView;
            }
            else {
               errorMessageLive = null;
            }

            this.updateRegistration(1, errorMessageLive);
            // The unboxed Integer is passed to setText(int), so the holder carries a string
            // resource id rather than text.
            errorMessage = BindingBase.unboxInt(errorMessageLive != null ? (Integer)errorMessageLive.d() : null);
         }
         else {
            errorMessage = 0;
         }

         long loadingDirty = dirtyFlags & 0x64L;
         if(loadingDirty != 0L) {
            K_2 loadingLive;
            if(viewModel != null) {
               loadingLive = viewModel.loadingView;
            }
            else {
               loadingLive = null;
            }

            this.updateRegistration(2, loadingLive);
            boolean loading = BindingBase.unboxBoolean(loadingLive != null ? (Boolean)loadingLive.d() : null);
            if(loadingDirty != 0L) {
               dirtyFlags |= loading ? 256L : 128L;
            }

            // The progress bar is VISIBLE (0) while loading and GONE (8) otherwise.
            if(!loading) {
               progressVisibility = 8;
            }
            else {
               progressVisibility = 0;
            }
         }
         else {
            progressVisibility = 0;
         }

         // version is a plain field, not a registered holder. The hint is therefore reformatted
         // only when the view model is set or everything is invalidated.
         if((dirtyFlags & 0x60L) != 0L) {
            String version = viewModel != null ? viewModel.version : null;
            // The version is passed as the format argument, and it is null when no view model is
            // set.
            hintText = this.mHintText.getResources().getString(2132017504, version);
         }
         else {
            hintText = null;
         }

         if((dirtyFlags & 0x68L) != 0L) {
            K_2 passwordLive;
            if(viewModel != null) {
               passwordLive = viewModel.passwordLive;
            }
            else {
               passwordLive = null;
            }

            this.updateRegistration(3, passwordLive);
            if(passwordLive != null) {
               password = (String)passwordLive.d();
            }
            else {
               password = null;
            }
         }
         else {
            password = null;
         }

         if((dirtyFlags & 0x70L) != 0L) {
            K_2 usernameLive;
            if(viewModel != null) {
               usernameLive = viewModel.usernameLive;
            }
            else {
               usernameLive = null;
            }

            this.updateRegistration(4, usernameLive);
            if(usernameLive != null) {
               username = (String)usernameLive.d();
            }
            else {
               username = null;
            }
         }
         else {
            username = null;
         }
      }
      else {
         progressVisibility = 0;
         rememberMe = false;
         errorMessage = 0;
         username = null;
         password = null;
         hintText = null;
      }

      if((dirtyFlags & 0x62L) != 0L) {
         this.mErrorText.setText(errorMessage);
      }

      if((dirtyFlags & 0x64L) != 0L) {
         this.mProgressBar.setVisibility(progressVisibility);
      }

      // Listeners are attached once, on the full-refresh bit, so later passes keep the same
      // watcher and checkbox callbacks.
      if((dirtyFlags & 0x40L) != 0L) {
         this.mLoginButton.setOnClickListener(this.mCallback1);
         BindingAdapters.setTextWatcher(this.mUsernameField, this.mUsernameCallback);
         CheckBindingAdapter.setListeners(this.mRememberCheck, this.mOnCheckedCallback);
         BindingAdapters.setTextWatcher(this.mPasswordField, this.mPasswordCallback);
      }

      if((dirtyFlags & 0x70L) != 0L) {
         // Written only when usernameLive changes or on a full rebind. Text that
         // LoginFieldListener pushes into usernameLive therefore comes back here through bit 0x10.
         BindingAdapters.setText(this.mUsernameField, username);
      }

      if((dirtyFlags & 0x61L) != 0L) {
         CheckBindingAdapter.setChecked(this.mRememberCheck, rememberMe);
      }

      if((dirtyFlags & 0x68L) != 0L) {
         BindingAdapters.setText(this.mPasswordField, password);
      }

      if((dirtyFlags & 0x60L) != 0L) {
         BindingAdapters.setText(this.mHintText, hintText);
      }
   }

   /**
    * Sets 0x20, which every value mask includes, so all five holders are re-registered against the
    * new view model on the next pass.
    */
   @Override
   public final void setViewModel(ALoginViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 0x20L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0;
      }
   }

   /**
    * Overwrites the bits with 0x40, which every mask in executeBindings includes, so the next pass
    * rebinds every value and attaches the listeners.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 64;
      }

      this.requestRebind();
   }

   /**
    * Local ids 0–4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10. A fieldId other than 0, or an unknown
    * local id, sets nothing and returns false.
    */
   @Override
   public final boolean onFieldChange(Object sender, int localFieldId, int fieldId) {
      boolean changed = false;
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               if(localFieldId != 3) {
                  if(localFieldId != 4) {
                     return false;
                  }

                  if(fieldId == 0) {
                     synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                     }
                  }

                  return changed;
               }

               if(fieldId == 0) {
                  synchronized(this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }

               return changed;
            }

            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      LoginFragmentBinding.sViewsWithIds.put(2131362216, 8);
      LoginFragmentBinding.sViewsWithIds.put(2131362333, 9);
      LoginFragmentBinding.sViewsWithIds.put(2131362332, 10);
      LoginFragmentBinding.sViewsWithIds.put(2131362562, 11);
      LoginFragmentBinding.sViewsWithIds.put(2131362719, 12);
   }
}
