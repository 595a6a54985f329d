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
import app.base.LoginLambda;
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
 * Login screen. It shows a banner pager with dots, stores the policy URLs from the feature
 * preload, and sends users with a session straight to MainActivity.
 */
public final class LoginActivity extends BaseActivity implements PreloadView {
   public static final int DEFAULT_FLAG;
   public LoginBinding binding;
   public BannerPagerAdapter bannerAdapter;
   public AlertDialog progressDialog;
   public boolean injected = false;
   public String initialText;
   public final ViewModelLazy loginViewModel;
   public final ViewModelLazy profileViewModel;

   static {
      DEFAULT_FLAG = 0;
   }

   public LoginActivity() {
      this.initialText = "";
      LoginLambda loginFactory = new LoginLambda(this, 0);
      this.loginViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginLambda(this, 1), loginFactory, new LoginLambda(this, 2));
      LoginLambda profileFactory = new LoginLambda(this, 3);
      this.profileViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PreloadViewModel.class), new LoginLambda(this, 4), profileFactory, new LoginLambda(this, 5));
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

   @Override
   public final void showError(String message, String traceId) {
      try {
         // Exceptions from dismissing are ignored, so the error message is still attempted.
         AlertDialog activity = this.progressDialog;
         if (activity != null) {
            activity.dismiss();
         }
      } catch (Exception loading) {
      }

      try {
         // Both this and the dismiss call swallow exceptions, so a failed error dialog never
         // crashes the screen.
         AlertHelper var3 = new AlertHelper(this);
         String var4 = this.getString(2131951690);
         var3.showMessage(var4, message);
      } catch (Exception var5) {
      }
   }

   @Override
   public final void showRetryDialog(String message, String traceId) {
      try {
         // The progress dialog is not cancelable, so every response path must dismiss it.
         AlertDialog activity = this.progressDialog;
         if (activity != null) {
            activity.dismiss();
         }
      } catch (Exception loading) {
      }

      // traceId is not used here. Only the retry dialog is shown.
      try {
         (new AlertHelper(this)).showRetry(this);
      } catch (Exception retry) {
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Each lookup below sets var14 before it runs. If a view is missing, the exception therefore
      // names that view.
      View rootView = this.getLayoutInflater().inflate(2131492905, null, false);
      // Id of the view that is checked next, reported if it is missing
      int var14 = 2131296373;
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296373);
      if (loginButton != null) {
         var14 = 2131296475;
         SpringDotsIndicator indicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, 2131296475);
         if (indicator != null) {
            var14 = 2131296507;
            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296507);
            if (emailInput != null) {
               var14 = 2131296508;
               TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296508);
               if (passwordInput != null) {
                  var14 = 2131296594;
                  if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296594) != null) {
                     var14 = 2131296617;
                     if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296617) != null) {
                        var14 = 2131296643;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296643) != null) {
                           var14 = 2131296657;
                           if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296657) != null) {
                              var14 = 2131296658;
                              if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296658) != null) {
                                 var14 = 2131296661;
                                 if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296661) != null) {
                                    var14 = 2131296662;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296662) != null) {
                                       var14 = 2131296674;
                                       if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296674) != null) {
                                          var14 = 2131296675;
                                          AppCompatTextView _forgotPasswordText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296675);
                                          if (_forgotPasswordText != null) {
                                             // The inflated root is passed twice to the binding,
                                             // as rootLayout and as loginMain. The padding below
                                             // therefore lands on the root itself.
                                             LinearLayout _rootView = (LinearLayout) rootView;
                                             var14 = 2131296980;
                                             TextInputLayout _emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296980);
                                             if (_emailLayout != null) {
                                                var14 = 2131296981;
                                                TextInputLayout _passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296981);
                                                if (_passwordLayout != null) {
                                                   var14 = 2131297062;
                                                   AppCompatTextView _registerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297062);
                                                   if (_registerText != null) {
                                                      var14 = 2131297114;
                                                      ViewPager _pager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131297114);
                                                      if (_pager != null) {
                                                         this.binding = new LoginBinding(_rootView, loginButton, indicator, emailInput, passwordInput, _forgotPasswordText, _rootView, _emailLayout, _passwordLayout, _registerText, _pager);
                                                         this.setContentView((LinearLayout) this.getBinding().rootLayout);
                                                         LinearLayout loginMain = (LinearLayout) this.getBinding().loginMain;
                                                         this.topAndBottomPadding(loginMain);
                                                         FirebaseMessaging.getInstance().isAutoInitEnabled();
                                                         FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                         // The token arrives asynchronously. Its listener
                                                         // runs after onCreate has finished.
                                                         messaging.getToken().addOnCompleteListener(new TokenCompleteListener(11, this));
                                                         LoginBinding loginBinding = this.getBinding();
                                                         ViewPager bannerPager;
                                                         // The adapter is kept in a field because onPause and
                                                         // onResume drive its auto scroll and
                                                         // showFeaturePreload feeds it images.
                                                         BannerPagerAdapter var17 = this.bannerAdapter = new BannerPagerAdapter(bannerPager = (ViewPager) loginBinding.pager, 1);
                                                         bannerPager.setAdapter(var17);
                                                         // Attaches the dots indicator to the banner pager
                                                         BaseDotsIndicator var18 = (SpringDotsIndicator) loginBinding.indicator;
                                                         // The dot count follows later notifyDataSetChanged
                                                         // calls, such as the one made when the feature
                                                         // images arrive.
                                                         var18.setViewPager(bannerPager);
                                                         ((TextInputEditText) loginBinding.phoneInput).addTextChangedListener(new ErrorClearingWatcher(0, loginBinding));
                                                         ((TextInputEditText) loginBinding.passwordInput).addTextChangedListener(new ErrorClearingWatcher(1, loginBinding));
                                                         ((MaterialButton) loginBinding.loginButton).setOnClickListener(new LoginClickListener(this, 0));
                                                         ((AppCompatTextView) loginBinding.forgotPasswordText).setOnClickListener(new LoginClickListener(this, 1));
                                                         ((AppCompatTextView) loginBinding.registerText).setOnClickListener(new LoginClickListener(this, 2));
                                                         // The dialog cannot be cancelled and has no cancel
                                                         // listener, so the user cannot dismiss it. Only
                                                         // showError, showRetryDialog and showFeaturePreload
                                                         // close it.
                                                         AlertDialog.Builder bulider = new AlertDialog.Builder(this, 2132017478);
                                                         bulider.setCancelable(false);
                                                         bulider.setView(2131492941);
                                                         this.progressDialog = bulider.create();
                                                         ((LoginViewModel) this.loginViewModel.getValue()).loginActivity = this;
                                                         ViewModelLazy preloadLazy = this.profileViewModel;
                                                         ((PreloadViewModel) preloadLazy.getValue()).view = this;
                                                         // Any session id other than "" counts as logged in,
                                                         // and that includes null. The screen then finishes,
                                                         // so Back does not return to login. The preload is
                                                         // never started in that case.
                                                         if (!"".equals(AppContextHolder.getUser().getSessionId())) {
                                                            Intent mainIntent = new Intent(this, MainActivity.class);
                                                            mainIntent.setFlags(335577088);
                                                            this.startActivity(mainIntent);
                                                            this.finish();
                                                            return;
                                                         }

                                                         // The dialog is shown before the preload request,
                                                         // and the preload response dismisses it.
                                                         try {
                                                            Dialog activity = this.progressDialog;
                                                            if (activity != null) {
                                                               activity.show();
                                                            }
                                                         } catch (Exception var12) {
                                                         }

                                                         ((PreloadViewModel) preloadLazy.getValue()).preloadFeatures();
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

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(var14)));
   }

   @Override
   public final void onPause() {
      super.onPause();
      // bannerAdapter is assigned in onCreate before any early return, so it is set whenever
      // onCreate completes.
      BannerPagerAdapter var10000 = this.bannerAdapter;
      // Stops the banner auto scroll
      var10000.autoScroll = false;
      // Clearing the flag and removing the pending runnable stop the auto scroll while the screen
      // is not visible.
      var10000.handler.removeCallbacks(var10000.autoScrollTask);
   }

   @Override
   public final void onResume() {
      super.onResume();
      BannerPagerAdapter var10000 = this.bannerAdapter;
      // Restarts the banner auto scroll
      var10000.autoScroll = true;
      // Each resume posts one runnable after the adapter's delay. onPause removes it, so repeated
      // pause and resume cycles do not stack posts.
      var10000.handler.postDelayed(var10000.autoScrollTask, var10000.delay);
   }

   @Override
   public final void showFeaturePreload(FeaturePreloadResponse response) {
      try {
         AlertDialog activity = this.progressDialog;
         if (activity != null) {
            activity.dismiss();
         }
      } catch (Exception loading) {
      }

      // If data is null, only the dialog is dismissed. The stored URLs and the banner visibility
      // stay as they were.
      FeaturePreloadResponseBody var10000 = response.getData();
      if (var10000 != null) {
         String privacyPolicyUrl = var10000.getPrivacyPolicyUrl();
         Context context = AppContextHolder.context;
         // Both URLs go into the same preferences file, each with its own editor. apply() writes
         // in the background, so the call does not block.
         SharedPreferences sharedPreferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putString("privacy_policy_url", privacyPolicyUrl);
         editor.apply();
         String termAndConditionUrl = var10000.getTermAndConditionUrl();
         Context context1 = AppContextHolder.context;
         SharedPreferences sharedPreferences1 = context1.getSharedPreferences("jiv@k@C@rE!^&*", 0);
         SharedPreferences.Editor editor2 = sharedPreferences1.edit();
         editor2.putString("term_condition_url", termAndConditionUrl);
         editor2.apply();
         LoginBinding var3 = this.getBinding();
         // This assumes the image list is present whenever data is.
         int size = var10000.getFeatureImages().size();
         View indicatorView = (SpringDotsIndicator) var3.indicator;
         View pagerView = (ViewPager) var3.pager;
         // The pager and dots are shown only if there is at least one image. Otherwise both are
         // hidden.
         if (size > 0) {
            pagerView.setVisibility(0);
            indicatorView.setVisibility(0);
            BannerPagerAdapter var5 = this.bannerAdapter;
            List<String> featureImages = var10000.getFeatureImages();
            var5.context = this;
            var5.banners = featureImages;
            // The DotsObserver registered in onCreate turns this notification into an updated dot
            // count.
            var5.notifyDataSetChanged();
            return;
         }
         pagerView.setVisibility(8);
         indicatorView.setVisibility(8);
      }
   }
}
