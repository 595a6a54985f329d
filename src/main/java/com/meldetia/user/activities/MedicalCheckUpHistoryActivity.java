/*
 * Requests records from the API service's getMedicalCheckUpHistory for a date range and lists
 * them, starting with the current month. onCreate builds the binding by hand and writes the first
 * and last day of the month into fromDate, toDate and the two date labels. It then wires the
 * adapter, the listeners and the view model, and makes the first request through fetchHistory.
 * fetchHistory shows a non-cancellable progress dialog and enqueues the request, and showError and
 * showRetryDialog close the dialog and report failures. The list adapter is created in
 * injectIfNeeded, which therefore has to run before onCreate reaches the list setup.
 */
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
import app.base.MedicalCheckUpViewModelPartSupplier;
import app.base.NoOpClickListener;
import app.ui.holders.ToolbarBinding;
import app.network.callback.ApiResponseHandler;
import alerts.AlertHelper;
import app.di2.SingletonComponentHolder;
import app.ui.holders.ChatScreenHolder;
import views.BaseView;
import app.core.MedicalCheckUpHistoryViewModel;

import com.meldetia.user.network.request.MedicalCheckUpHistoryRequest;
import com.meldetia.user.network.responseJsonPraser.JsonCatchParser;

import java.util.Calendar;
import java.util.Date;

import util.DateFormatter;

import kotlin.jvm.internal.Reflection;

public final class MedicalCheckUpHistoryActivity extends BaseActivity implements BaseView {
   public static final int DEFAULT_FLAG;
   public ChatScreenHolder binding;
   public HomeCardAdapter mAdapter;
   public AlertDialog progressDialog;
   public boolean injected = false;
   /**
    * fromDate and toDate hold the formatted range that fetchHistory sends; both start empty and
    * are set in onCreate before the first request.
    */
   public String fromDate;
   public String toDate;
   public final ViewModelLazy historyViewModel;

   static {
      DEFAULT_FLAG = 0;
   }

   public MedicalCheckUpHistoryActivity() {
      this.fromDate = "";
      this.toDate = "";
      // Following ViewModelLazy's argument order, supplier index 1 gives the store, index 0 the
      // factory and index 2 the creation extras.
      MedicalCheckUpViewModelPartSupplier historyFactory = new MedicalCheckUpViewModelPartSupplier(this, 0);
      this.historyViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MedicalCheckUpHistoryViewModel.class), new MedicalCheckUpViewModelPartSupplier(this, 1), historyFactory, new MedicalCheckUpViewModelPartSupplier(this, 2));
   }

   @Override
   public final void injectIfNeeded() {
      // Hilt injection runs only once
      if (!this.injected) {
         this.injected = true;
         ((SingletonComponentHolder) (MedicalCheckUpHistoryActivityInjector) this.generatedComponent()).getClass();
         // The adapter is made here rather than in the constructor, and onCreate sets its listener
         // and attaches it to the list, so it must exist by then.
         this.mAdapter = new HomeCardAdapter(3);
      }
   }

   public final ChatScreenHolder getBinding() {
      return this.binding;
   }

   /**
    * Closes the progress dialog, then shows message under a fixed title string. Each step swallows
    * its own exceptions, and traceId, such as the -1 sent from fetchHistory, is not displayed.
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
         String msg = this.getString(2131951690);
         alertHelper.showMessage(msg, message);
      } catch (Exception e) {
      }
   }

   /**
    * Closes the dialog and shows AlertHelper's retry prompt with this activity; message and
    * traceId are not used.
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
      // Each lookup below sets missingId before it runs, so the exception names the first missing
      // view.
      View rootView = this.getLayoutInflater().inflate(2131492907, null, false);
      // Id of the view that is checked next, reported if it is missing
      int missingId = 2131296406;
      // This constraint layout and the two text views after the search image are only checked for
      // presence and are not kept in the binding.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296406) != null) {
         missingId = 2131296599;
         AppCompatImageView searchImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296599);
         if (searchImage != null) {
            missingId = 2131296640;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296640) != null) {
               missingId = 2131296673;
               if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296673) != null) {
                  ConstraintLayout root = (ConstraintLayout) rootView;
                  missingId = 2131296850;
                  RecyclerView checkUpList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296850);
                  if (checkUpList != null) {
                     missingId = 2131296998;
                     View toolbarView = ViewBindings.findChildViewById(rootView, 2131296998);
                     if (toolbarView != null) {
                        ToolbarBinding includedToolbar = ToolbarBinding.bind(toolbarView);
                        missingId = 2131297042;
                        AppCompatTextView fromDateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297042);
                        if (fromDateText != null) {
                           missingId = 2131297074;
                           AppCompatTextView toDateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297074);
                           if (toDateText != null) {
                              // root is the inflated root and is passed as both rootLayout
                              // and bodyLayout.
                              this.binding = new ChatScreenHolder(root, searchImage, root, checkUpList, includedToolbar, fromDateText, toDateText);
                              this.setContentView(this.getBinding().rootLayout);
                              BaseActivity.setupToolbar(this.getBinding().toolbarBinding.toolbar);
                              ConstraintLayout bodyLayout = this.getBinding().bodyLayout;
                              this.bottomPadding(bodyLayout);
                              // The range starts on the first and ends on the last day of the current month
                              Calendar calendar = Calendar.getInstance();
                              calendar.set(5, 1);
                              Date date = calendar.getTime();
                              // The request field and the from label get the same formatted
                              // string, so on the first load the range sent matches the range
                              // shown.
                              this.fromDate = DateFormatter.formatHistoryDate(date);
                              Date shownDate = calendar.getTime();
                              String fromText = DateFormatter.formatHistoryDate(shownDate);
                              this.getBinding().firstText.setText(fromText);
                              // getActualMaximum uses the calendar's current month, for example 31
                              // for January and 28 or 29 for February depending on the year. Only
                              // the day changes, and the time of day from getInstance is kept.
                              calendar.set(5, calendar.getActualMaximum(5));
                              shownDate = calendar.getTime();
                              String toText = DateFormatter.formatHistoryDate(shownDate);
                              this.getBinding().secondText.setText(toText);
                              date = calendar.getTime();
                              this.toDate = DateFormatter.formatHistoryDate(date);
                              // The adapter gets this activity as its listener before the request
                              // below can return any data.
                              this.mAdapter.listener = this;
                              ChatScreenHolder screenBinding = this.getBinding();
                              ToolbarBinding toolbarBinding = screenBinding.toolbarBinding;
                              toolbarBinding.title.setText(this.getString(2131951966));
                              // The same listener class is told apart by index: 0 for toolbar
                              // navigation, 1 and 2 for the from and to labels, and 3 for the
                              // search image.
                              toolbarBinding.toolbar.setNavigationOnClickListener(new MedicalCheckUpClickListener(this, 0));
                              // setHasFixedSize tells RecyclerView that item changes do not alter
                              // the list's own size, so it can skip that relayout.
                              screenBinding.recyclerView.setHasFixedSize(true);
                              screenBinding.recyclerView.setAdapter(this.mAdapter);
                              this.getBinding().firstText.setOnClickListener(new MedicalCheckUpClickListener(this, 1));
                              this.getBinding().secondText.setOnClickListener(new MedicalCheckUpClickListener(this, 2));
                              // The search image asks again for the range in the two labels.
                              screenBinding.headerImage.setOnClickListener(new MedicalCheckUpClickListener(this, 3));
                              AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, 2132017478);
                              dialogBuilder.setCancelable(false);
                              dialogBuilder.setView(2131492941);
                              // The dialog cannot be cancelled, so only showError or showRetryDialog close
                              // it.
                              this.progressDialog = dialogBuilder.create();
                              // The view model gets this activity before fetchHistory runs,
                              // because fetchHistory's error path reads this reference and reports
                              // nothing when it is null.
                              ViewModelLazy historyLazy = this.historyViewModel;
                              ((MedicalCheckUpHistoryViewModel) historyLazy.getValue()).medicalCheckUpHistoryActivity = this;

                              // The first load uses the current month range set above.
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

      // Reached only when a lookup returned null; missingId holds that view's id, and
      // getResourceName turns it into a readable name.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /** Asks for the check-ups of the range shown in the from and to labels (first load and search). */
   public final void fetchHistory() {
      // The dialog is shown before the request is built, and a failed show does not stop the
      // request.
      ViewModelLazy historyLazy = this.historyViewModel;
      try {
         Dialog dialog = this.progressDialog;
         if (dialog != null) {
            dialog.show();
         }
      } catch (Exception e) {
      }

      // getValue returns the view model that onCreate already created, so the apiService and
      // activity reference it holds are shared with the response handler.
      MedicalCheckUpHistoryViewModel viewModel = (MedicalCheckUpHistoryViewModel) historyLazy.getValue();
      // The request carries the range the two labels show.
      MedicalCheckUpHistoryRequest request = new MedicalCheckUpHistoryRequest(this.fromDate, this.toDate);
      try {
         // enqueue sends the call asynchronously, and the outcome goes to an ApiResponseHandler
         // built with the view model rather than with this activity.
         viewModel.apiService.getMedicalCheckUpHistory(request).enqueue(new ApiResponseHandler(10, viewModel));
      } catch (Exception requestError) {
         // Only exceptions thrown while building or enqueuing the call land here. A message, or
         // the text "null" when there is none, goes through JsonCatchParser and is shown with
         // trace id -1.
         MedicalCheckUpHistoryActivity screen = viewModel.medicalCheckUpHistoryActivity;
         if (screen != null) {
            screen.showError(JsonCatchParser.Companion.getApiErrorJsonData(String.valueOf(requestError.getMessage())), "-1");
         }
      }
   }
}
