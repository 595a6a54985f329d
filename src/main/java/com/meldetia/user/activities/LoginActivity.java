/*
 * Runs a login screen that builds its view binding by hand, requests a Firebase messaging token,
 * sets up a banner pager with a dots indicator, and attaches input watchers and click listeners.
 * It then branches on the stored session: when the session id is not empty it starts MainActivity
 * and finishes; otherwise it shows a non-cancellable progress dialog and calls preloadFeatures on
 * PreloadViewModel, which holds this activity as its PreloadView. showFeaturePreload, showError
 * and showRetryDialog each close that dialog first. showFeaturePreload also saves the privacy and
 * terms links to shared preferences and fills or hides the banner. onPause and onResume stop and
 * restart the banner's auto scroll.
 */
package com.meldetia.user.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.adapter.BannerPagerAdapter;
import app.base.BaseActivity;
import app.base.ErrorClearingWatcher;
import app.base.LoginClickListener;
import base.LoginActivityInjector;
import app.base.LoginViewModelPartSupplier;
import core.AppContextHolder;
import alerts.AlertHelper;
import app.ui.holders.LoginBinding;
import listeners.TokenCompleteListener;
import views.PreloadView;
import app.core.LoginViewModel;
import app.core.PreloadViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meldetia.user.network.response.FeaturePreloadResponse;
import com.meldetia.user.network.response.FeaturePreloadResponseBody;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Implementing PreloadView lets PreloadViewModel keep this activity in its view field.
 */
public final class LoginActivity extends BaseActivity implements PreloadView {
   public static final int DEFAULT_FLAG;
   public LoginBinding binding;
   public BannerPagerAdapter bannerAdapter;
   /**
    * Created near the end of onCreate and null before that, which is why every use checks for
    * null.
    */
   public AlertDialog progressDialog;
   public boolean injected = false;
   public String deviceToken;
   public final ViewModelLazy loginViewModel;
   public final ViewModelLazy preloadViewModel;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Neither view model is built here; ViewModelLazy creates each one on its first getValue call.
    */
   public LoginActivity() {
      this.deviceToken = "";
      // Following ViewModelLazy's argument order, supplier index 1 gives the store, index 0 the
      // factory and index 2 the creation extras for the login view model.
      LoginViewModelPartSupplier loginFactory = new LoginViewModelPartSupplier(this, 0);
      this.loginViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginViewModelPartSupplier(this, 1), loginFactory, new LoginViewModelPartSupplier(this, 2));
      // The preload view model uses the same pattern with indexes 4, 3 and 5.
      LoginViewModelPartSupplier preloadFactory = new LoginViewModelPartSupplier(this, 3);
      this.preloadViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreloadViewModel.class), new LoginViewModelPartSupplier(this, 4), preloadFactory, new LoginViewModelPartSupplier(this, 5));
   }

   @Override
   public final void injectIfNeeded() {
      // Hilt injection runs only once
      if (!this.injected) {
         this.injected = true;
         ((LoginActivityInjector) this.generatedComponent()).getClass();
      }
   }

   public final LoginBinding getBinding() {
      return this.binding;
   }

   /**
    * Dismisses the progress dialog, then shows message under a fixed title string. Each step
    * swallows its own exceptions, so a failed dismiss does not stop the alert. traceId is not
    * displayed.
    */
   @Override
   public final void showError(String message, String traceId) {
      try {
         AlertDialog dialog = this.progressDialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      } catch (Exception e) {
      }

      try {
         AlertHelper alertHelper = new AlertHelper(this);
         String title = this.getString(2131951690);
         alertHelper.showMessage(title, message);
      } catch (Exception e) {
      }
   }

   /**
    * Closes the dialog the same way as showError, then asks AlertHelper.showRetry for a prompt,
    * passing this activity. Neither message nor traceId is used.
    */
   @Override
   public final void showRetryDialog(String message, String traceId) {
      try {
         AlertDialog dialog = this.progressDialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      } catch (Exception e) {
      }

      try {
         (new AlertHelper(this)).showRetry(this);
      } catch (Exception e) {
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Each lookup below sets missingId before it runs. If a view is missing, the exception therefore
      // names that view.
      View rootView = this.getLayoutInflater().inflate(2131492905, null, false);
      // Id of the view that is checked next, reported if it is missing
      int missingId = 2131296373;
      // Reordering these lookups changes only which missing id is reported first; all of them must
      // exist for the screen to build.
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296373);
      if (loginButton != null) {
         missingId = 2131296475;
         SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, 2131296475);
         if (indicator != null) {
            missingId = 2131296507;
            TextInputEditText passwordEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296507);
            if (passwordEdit != null) {
               missingId = 2131296508;
               TextInputEditText phoneEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296508);
               if (phoneEdit != null) {
                  missingId = 2131296594;
                  // This image and the text views after it are only checked for presence and are
                  // not kept in the binding.
                  if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296594) != null) {
                     missingId = 2131296617;
                     if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296617) != null) {
                        missingId = 2131296643;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296643) != null) {
                           missingId = 2131296657;
                           if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296657) != null) {
                              missingId = 2131296658;
                              if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296658) != null) {
                                 missingId = 2131296661;
                                 if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296661) != null) {
                                    missingId = 2131296662;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296662) != null) {
                                       missingId = 2131296674;
                                       if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296674) != null) {
                                          missingId = 2131296675;
                                          AppCompatTextView forgotPasswordText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296675);
                                          if (forgotPasswordText != null) {
                                             // The inflated root is cast once and passed twice to
                                             // the binding below.
                                             LinearLayout root = (LinearLayout) rootView;
                                             missingId = 2131296980;
                                             TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296980);
                                             if (passwordLayout != null) {
                                                missingId = 2131296981;
                                                TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296981);
                                                if (phoneLayout != null) {
                                                   missingId = 2131297062;
                                                   AppCompatTextView registerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297062);
                                                   if (registerText != null) {
                                                      missingId = 2131297114;
                                                      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131297114);
                                                      if (pager != null) {
                                                         // root fills both the rootLayout and the loginMain
                                                         // slots, so the content view and the layout given
                                                         // top and bottom padding are the same LinearLayout.
                                                         this.binding = new LoginBinding(root, loginButton, indicator, passwordEdit, phoneEdit, forgotPasswordText, root, passwordLayout, phoneLayout, registerText, pager);
                                                         this.setContentView((LinearLayout) this.getBinding().rootLayout);
                                                         LinearLayout loginMain = (LinearLayout) this.getBinding().loginMain;
                                                         this.topAndBottomPadding(loginMain);
                                                         FirebaseMessaging.getInstance().isAutoInitEnabled();
                                                         FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                         // The token request is asynchronous; its completion
                                                         // listener is built with this activity and runs
                                                         // whenever the task finishes, independently of the
                                                         // preload request below.
                                                         messaging.getToken().addOnCompleteListener(new TokenCompleteListener(11, this));
                                                         LoginBinding loginBinding = this.getBinding();
                                                         ViewPager bannerPager;
                                                         // The adapter is kept in a field because onPause and
                                                         // onResume drive its auto scroll and
                                                         // showFeaturePreload feeds it images.
                                                         BannerPagerAdapter adapter = this.bannerAdapter = new BannerPagerAdapter(bannerPager = (ViewPager) loginBinding.pager, 1);
                                                         // The adapter is constructed around the same pager
                                                         // it is then set on, and it starts without images
                                                         // until showFeaturePreload supplies them.
                                                         bannerPager.setAdapter(adapter);
                                                         // Attaches the dots indicator to the banner pager
                                                         BaseDotsIndicator dotsIndicator = (SpringDotsIndicator) loginBinding.indicator;
                                                         // The dot count follows later notifyDataSetChanged
                                                         // calls, such as the one made when the feature
                                                         // images arrive.
                                                         dotsIndicator.setViewPager(bannerPager);
                                                         ((TextInputEditText) loginBinding.phoneInput).addTextChangedListener(new ErrorClearingWatcher(0, loginBinding));
                                                         ((TextInputEditText) loginBinding.passwordInput).addTextChangedListener(new ErrorClearingWatcher(1, loginBinding));
                                                         ((MaterialButton) loginBinding.loginButton).setOnClickListener(new LoginClickListener(this, 0));
                                                         ((AppCompatTextView) loginBinding.forgotPasswordText).setOnClickListener(new LoginClickListener(this, 1));
                                                         ((AppCompatTextView) loginBinding.registerText).setOnClickListener(new LoginClickListener(this, 2));
                                                         // The dialog cannot be cancelled and has no cancel
                                                         // listener, so the user cannot dismiss it. Only
                                                         // showError, showRetryDialog and showFeaturePreload
                                                         // close it.
                                                         AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                                                         // setCancelable(false) also blocks dismissal by the
                                                         // back button and by touches outside the dialog.
                                                         dialogBuilder.setCancelable(false);
                                                         // The body comes from a layout resource and no
                                                         // buttons are added, so the dialog has no controls
                                                         // of its own.
                                                         dialogBuilder.setView(2131492941);
                                                         // Creating the dialog does not show it; it is shown
                                                         // further down, and only on the path that starts the
                                                         // preload.
                                                         this.progressDialog = dialogBuilder.create();
                                                         ((LoginViewModel) this.loginViewModel.getValue()).loginActivity = this;
                                                         // The preload view model gets this activity as its
                                                         // view before preloadFeatures is called, and the
                                                         // login view model gets it through its loginActivity
                                                         // field.
                                                         ViewModelLazy preloadLazy = this.preloadViewModel;
                                                         ((PreloadViewModel) preloadLazy.getValue()).view = this;
                                                         // A non-empty stored session id skips login:
                                                         // MainActivity starts with a fixed flag set and this
                                                         // activity finishes, so no dialog is shown and no
                                                         // preload is made. The banner adapter already exists
                                                         // at this point, so onPause and onResume still have
                                                         // it if they run.
                                                         if (!"".equals(AppContextHolder.getUser().getSessionId())) {
                                                            Intent mainIntent = new Intent(this, MainActivity.class);
                                                            mainIntent.setFlags(335577088);
                                                            this.startActivity(mainIntent);
                                                            this.finish();
                                                            return;
                                                         }

                                                         // The dialog is shown before the request is sent, so
                                                         // the screen is blocked while it runs; if show
                                                         // throws, the request is still sent.
                                                         try {
                                                            Dialog dialog = this.progressDialog;
                                                            if (dialog != null) {
                                                               dialog.show();
                                                            }
                                                         } catch (Exception e) {
                                                         }

                                                         ((PreloadViewModel) preloadLazy.getValue()).preloadFeatures();
                                                         // Returning here keeps the successful path away from
                                                         // the exception at the end.
                                                         return;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; missingId then holds that view's id, and
      // getResourceName turns it into a name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   /**
    * Clears the adapter's flag and removes every pending post of its scroll task from the handler,
    * so the task does not run while the activity is paused.
    */
   @Override
   public final void onPause() {
      super.onPause();
      BannerPagerAdapter adapter = this.bannerAdapter;
      // Stops the banner auto scroll
      adapter.autoScroll = false;
      adapter.handler.removeCallbacks(adapter.autoScrollTask);
   }

   /**
    * bannerAdapter is always set by then, because it is created in onCreate before either onCreate
    * exit path. One post is scheduled after adapter.delay, and since onPause removes all pending
    * posts, each pause and resume pair restarts from that single post.
    */
   @Override
   public final void onResume() {
      super.onResume();
      BannerPagerAdapter adapter = this.bannerAdapter;
      // Restarts the banner auto scroll
      adapter.autoScroll = true;
      adapter.handler.postDelayed(adapter.autoScrollTask, adapter.delay);
   }

   /**
    * The dialog is closed first, even when the response carries no data.
    */
   @Override
   public final void showFeaturePreload(FeaturePreloadResponse response) {
      try {
         AlertDialog dialog = this.progressDialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      } catch (Exception e) {
      }

      FeaturePreloadResponseBody data = response.getData();
      // With null data nothing else changes, and the stored links and the banner keep their
      // previous state.
      if (data != null) {
         // Both links are written under separate keys of the same preferences file opened in
         // private mode, each through its own editor, and apply saves them asynchronously.
         String privacyPolicyUrl = data.getPrivacyPolicyUrl();
         Context privacyContext = AppContextHolder.context;
         SharedPreferences privacyPrefs = privacyContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
         SharedPreferences.Editor privacyEditor = privacyPrefs.edit();
         privacyEditor.putString("privacy_policy_url", privacyPolicyUrl);
         privacyEditor.apply();
         String termAndConditionUrl = data.getTermAndConditionUrl();
         Context termsContext = AppContextHolder.context;
         SharedPreferences termsPrefs = termsContext.getSharedPreferences("jiv@k@C@rE!^&*", 0);
         SharedPreferences.Editor termsEditor = termsPrefs.edit();
         termsEditor.putString("term_condition_url", termAndConditionUrl);
         termsEditor.apply();
         // Despite its name, this local is the screen binding and is used only to reach the
         // indicator and the pager.
         LoginBinding alertHelper = this.getBinding();
         int size = data.getFeatureImages().size();
         View indicatorView = (SpringDotsIndicator) alertHelper.indicator;
         View pagerView = (ViewPager) alertHelper.pager;
         // For example, three images make both views visible and pass the three entries to the
         // adapter, and notifyDataSetChanged then lets the pager and dots show three pages. An
         // empty list hides both views.
         if (size > 0) {
            pagerView.setVisibility(0);
            indicatorView.setVisibility(0);
            // The existing adapter is updated in place with this activity as context and the new
            // image list, so the pager and indicator wiring made in onCreate stays valid.
            BannerPagerAdapter e = this.bannerAdapter;
            List<String> featureImages = data.getFeatureImages();
            e.context = this;
            e.banners = featureImages;
            e.notifyDataSetChanged();
            return;
         }
         pagerView.setVisibility(8);
         indicatorView.setVisibility(8);
      }
   }
}
