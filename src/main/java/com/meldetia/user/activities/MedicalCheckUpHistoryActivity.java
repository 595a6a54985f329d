package com.meldetia.user.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.HomeCardAdapter;
import app.base.BaseActivity;
import app.base.MedicalCheckUpClickListener;
import base.MedicalCheckUpHistoryActivityInjector;
import app.base.MedicalCheckUpLambda;
import app.base.NoOpClickListener;
import app.ui.holders.ToolbarBinding;
import app.network.callback.ApiResponseHandler;
import alerts.AlertHelper;
import app.di2.SingletonComponentHolder;
import app.ui.holders.ChatScreenHolder;
import views.BaseView;
import app.core.MedicalCheckUpHistoryViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldetia.user.network.request.MedicalCheckUpHistoryRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.util.Calendar;
import java.util.Date;

import util.DateFormatter;

import kotlin.jvm.internal.Reflection;

/**
 * Medical check-up history for the current month. The from and to labels show the range, and the
 * list shows the results.
 */
public final class MedicalCheckUpHistoryActivity extends BaseActivity implements BaseView {
   public static final int DEFAULT_FLAG;
   public ChatScreenHolder binding;
   public HomeCardAdapter mAdapter;
   public AlertDialog progressDialog;
   public boolean injected = false;
   public String fromDate;
   public String toDate;
   public final ViewModelLazy historyViewModel;

   static {
      DEFAULT_FLAG = 0;
   }

   public MedicalCheckUpHistoryActivity() {
      this.fromDate = "";
      this.toDate = "";
      MedicalCheckUpLambda historyFactory = new MedicalCheckUpLambda(this, 0);
      this.historyViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MedicalCheckUpHistoryViewModel.class), new MedicalCheckUpLambda(this, 1), historyFactory, new MedicalCheckUpLambda(this, 2));
   }

   @Override
   public final void injectIfNeeded() {
      // Hilt injection runs only once
      if (!this.injected) {
         this.injected = true;
         ((SingletonComponentHolder) (MedicalCheckUpHistoryActivityInjector) this.generatedComponent()).getClass();
         // mAdapter is created only here, and onCreate dereferences it. Injection therefore has to
         // run before onCreate reaches the adapter.
         this.mAdapter = new HomeCardAdapter(3);
      }
   }

   public final ChatScreenHolder getBinding() {
      return this.binding;
   }

   @Override
   public final void showError(String message, String traceId) {
      try {
         AlertDialog activity = this.progressDialog;
         if (activity != null) {
            activity.dismiss();
         }
      } catch (Exception var4) {
      }

      try {
         AlertHelper var3 = new AlertHelper(this);
         String msg = this.getString(2131951690);
         var3.showMessage(msg, message);
      } catch (Exception var5) {
      }
   }

   @Override
   public final void showRetryDialog(String message, String traceId) {
      try {
         AlertDialog activity = this.progressDialog;
         if (activity != null) {
            activity.dismiss();
         }
      } catch (Exception var4) {
      }

      try {
         (new AlertHelper(this)).showRetry(this);
      } catch (Exception var5) {
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Each lookup below sets var25 before it runs, so the exception names the first missing
      // view.
      View rootView = this.getLayoutInflater().inflate(2131492907, null, false);
      // Id of the view that is checked next, reported if it is missing
      int var25 = 2131296406;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296406) != null) {
         var25 = 2131296599;
         AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296599);
         if (headerImage != null) {
            var25 = 2131296640;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296640) != null) {
               var25 = 2131296673;
               if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296673) != null) {
                  ConstraintLayout _bodyLayout = (ConstraintLayout) rootView;
                  var25 = 2131296850;
                  RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296850);
                  if (messageList != null) {
                     var25 = 2131296998;
                     View var24 = ViewBindings.findChildViewById(rootView, 2131296998);
                     if (var24 != null) {
                        ToolbarBinding inputBinding = ToolbarBinding.bind(var24);
                        var25 = 2131297042;
                        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297042);
                        if (nameText != null) {
                           var25 = 2131297074;
                           AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297074);
                           if (emailText != null) {
                              // _bodyLayout is the inflated root and is passed as both rootLayout
                              // and bodyLayout.
                              this.binding = new ChatScreenHolder(_bodyLayout, headerImage, _bodyLayout, messageList, inputBinding, nameText, emailText);
                              this.setContentView(this.getBinding().rootLayout);
                              BaseActivity.setupToolbar((MaterialToolbar) this.getBinding().toolbarBinding.toolbar);
                              ConstraintLayout var20 = this.getBinding().bodyLayout;
                              this.bottomPadding(var20);
                              // The range starts on the first and ends on the last day of the current month
                              Calendar var26 = Calendar.getInstance();
                              // The same Calendar is mutated in place. fromDate and its label must
                              // be formatted before the day is moved to the month's end.
                              var26.set(5, 1);
                              Date var29 = var26.getTime();
                              this.fromDate = DateFormatter.formatHistoryDate(var29);
                              ChatScreenHolder var10000 = this.getBinding();
                              Date var10001 = var26.getTime();
                              String fromText = DateFormatter.formatHistoryDate(var10001);
                              var10000.firstText.setText(fromText);
                              // getActualMaximum gives the month's real length, 28 to 31. In a
                              // 30-day month the range runs from the 1st to the 30th, and in a
                              // leap-year February it ends on the 29th.
                              var26.set(5, var26.getActualMaximum(5));
                              var10000 = this.getBinding();
                              var10001 = var26.getTime();
                              String toText = DateFormatter.formatHistoryDate(var10001);
                              var10000.secondText.setText(toText);
                              var29 = var26.getTime();
                              this.toDate = DateFormatter.formatHistoryDate(var29);
                              HomeCardAdapter var30 = this.mAdapter;
                              // The adapter holds a reference back to this activity.
                              var30.listener = this;
                              ChatScreenHolder screenBinding = this.getBinding();
                              ToolbarBinding toolbarBinding = screenBinding.toolbarBinding;
                              ((AppCompatTextView) toolbarBinding.title).setText(this.getString(2131951966));
                              ((MaterialToolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new MedicalCheckUpClickListener(this, 0));
                              RecyclerView var31 = screenBinding.recyclerView;
                              // This lets RecyclerView skip resizing itself when items change,
                              // which works because its size does not depend on the content.
                              var31.setHasFixedSize(true);
                              HomeCardAdapter var10002 = this.mAdapter;
                              var31.setAdapter(var10002);
                              this.getBinding().firstText.setOnClickListener(new MedicalCheckUpClickListener(this, 1));
                              this.getBinding().secondText.setOnClickListener(new MedicalCheckUpClickListener(this, 2));
                              // The search image asks again for the range in the two labels.
                              screenBinding.headerImage.setOnClickListener(new MedicalCheckUpClickListener(this, 3));
                              AlertDialog.Builder var32 = new AlertDialog.Builder(this, 2132017478);
                              var32.setCancelable(false);
                              var32.setView(2131492941);
                              // The dialog cannot be cancelled, so only showError or showRetryDialog close
                              // it.
                              this.progressDialog = var32.create();
                              ViewModelLazy historyLazy = this.historyViewModel;
                              ((MedicalCheckUpHistoryViewModel) historyLazy.getValue()).medicalCheckUpHistoryActivity = this;

                              fetchHistory();
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String var23 = rootView.getResources().getResourceName(var25);
      // This is reached only when a lookup returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(var23));
   }

   /** Asks for the check-ups of the range shown in the from and to labels (first load and search). */
   public final void fetchHistory() {
      ViewModelLazy historyLazy = this.historyViewModel;
      try {
         Dialog var34 = this.progressDialog;
         if (var34 != null) {
            var34.show();
         }
      } catch (Exception var15) {
      }

      MedicalCheckUpHistoryViewModel viewModel = (MedicalCheckUpHistoryViewModel) historyLazy.getValue();
      // The request carries the range the two labels show.
      MedicalCheckUpHistoryRequest request = new MedicalCheckUpHistoryRequest(this.fromDate, this.toDate);
      try {
         // Errors thrown while building or enqueuing the call are reported
         // through showError with trace id "-1". showError also dismisses
         // the progress dialog.
         viewModel.apiService.getMedicalCheckUpHistory(request).enqueue(new ApiResponseHandler(10, viewModel));
      } catch (Exception requestError) {
         MedicalCheckUpHistoryActivity screen = viewModel.medicalCheckUpHistoryActivity;
         if (screen != null) {
            screen.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(requestError.getMessage())), "-1");
         }
      }
   }
}
