package com.meldetia.user.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.meldetia.user.models.UserVO;
import com.meldetia.user.network.request.SignUpRequest;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;

import app.base.BackspaceKeyListener;
import app.base.BaseActivity;
import app.base.DigitFocusWatcher;
import app.base.OtpActivityProvider;
import app.base.OtpClickListener;
import app.base.OtpCountdownTimer;
import app.core.AuthApi;
import app.form.OtpFormHolder;
import app.ui.ClickHandler;
import app.util.AppContextHolder;
import app.util.DialogBuilder;
import app.view.TownshipView;

import D1.w_2;
import K4.l_2;
import N2.u_2;
import g.b_2;
import g.f_2;
import l4.i;
import l4.r_2;

/**
 * OTP entry screen with six one-digit boxes and a resend link governed by a countdown. When login
 * succeeds, the user is stored and MainActivity opens as a fresh task.
 */
public final class OTPActivity extends BaseActivity implements TownshipView {

    public OtpFormHolder binding;
    public String otp = "";
    public f_2 progressDialog;
    /**
     * At most one countdown runs at a time. It is replaced on resend and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public final u_2 viewModel;

    public static SignUpRequest signUpRequest;


    /**
     * Any exception from dismiss is swallowed, so calling this when no dialog is showing is
     * harmless.
     */
    public final void hideProgress() {
        try {
            final f_2 appDialog = this.progressDialog;
            if (appDialog != null) {
                appDialog.dismiss();

            }
        } catch (Exception unused) {
        }
    }

    public final OtpFormHolder getBinding() {
        OtpFormHolder otpFormBinding = this.binding;
        if (otpFormBinding == null) {
            i.h("binding");
            throw null;
        }
        return otpFormBinding;
    }


    /**
     * Comes from the shared TownshipView interface; this screen only needs the dialog dismissed.
     */
    @Override
    public final void onTownshipSuccess(final TownshipResponse townshipResponse) {
        this.hideProgress();
    }

    /**
     * Comes from the shared TownshipView interface; this screen only needs the dialog dismissed.
     */
    @Override
    public final void onPreloadSuccess(final RegisterPreloadResponse data) {

        this.hideProgress();
    }

    @Override
    public final void onResendOtpSuccess(final SuccessResponse data) {
        this.hideProgress();
        // Duration 0 is Toast.LENGTH_SHORT. String.valueOf turns a null message into the text
        // "null".
        Toast.makeText(this, String.valueOf(data.getResponseMessage()), 0).show();
        // The running countdown is cancelled before a new one starts, so two timers never update
        // the screen at once.
        final CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        this.countDownTimer = new OtpCountdownTimer(this, 0).start();
    }

    @Override
    public final void onLoginSuccess(final LoginResponse data) {
        this.hideProgress();
        // A null user leaves the screen open with the dialog dismissed and no message shown.
        final UserVO data2 = data.getData();
        if (data2 != null) {
            final Context context = AppContextHolder.context;
            i.b(context);
            // Mode 0 is Context.MODE_PRIVATE. The file name and the "login_user" key must match
            // wherever the stored user is read back.
            final SharedPreferences sharedPreferences = context.getSharedPreferences("jiv@k@C@rE!^&*", 0);
            i.d(sharedPreferences, "getSharedPreferences(...)");
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("login_user", new Gson().toJson(data2));

            // apply() writes to disk in the background. Readers of the same preferences in this
            // process see the new value at once.
            edit.apply();
            final Intent intent = new Intent(this, MainActivity.class);
            // Clearing the task leaves MainActivity as the only screen, so Back cannot return to
            // OTP entry.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            this.finish();
        }
    }

    /**
     * The dialog is dismissed before the message dialog opens. Failures while building or showing
     * the message are swallowed.
     */
    @Override
    public final void onError(final String message, final String errorCode) {
        i.e(message, "message");
        this.hideProgress();
        try {
            final DialogBuilder dialogBuilder = new DialogBuilder(this, 16);
            final String string = this.getString(2131951690);
            i.d(string, "getString(...)");
            dialogBuilder.showMessage(string, message);
        } catch (Exception unused) {
        }
    }

    /**
     * Network failure: offers a retry dialog. message and errorCode are not used.
     */
    @Override
    public final void onFailure(final String message, final String errorCode) {
        this.hideProgress();
        try {
            new DialogBuilder(this, 16).showRetry(this);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = getLayoutInflater().inflate(2131492911, null, false);
        // id follows the view being looked up, so the exception below names whichever view was
        // missing.
        int id = 2131296385;
        final MaterialButton materialButton = (MaterialButton) l_2.j(inflate, 2131296385);
        if (materialButton != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

            id = 2131296513;
            final AppCompatEditText appCompatEditText = (AppCompatEditText) l_2.j(inflate, 2131296513);
            if (appCompatEditText != null) {
                id = 2131296514;
                final AppCompatEditText appCompatEditText2 = (AppCompatEditText) l_2.j(inflate, 2131296514);
                if (appCompatEditText2 != null) {
                    id = 2131296516;
                    final AppCompatEditText appCompatEditText3 = (AppCompatEditText) l_2.j(inflate, 2131296516);
                    if (appCompatEditText3 != null) {
                        id = 2131296517;
                        final AppCompatEditText appCompatEditText4 = (AppCompatEditText) l_2.j(inflate, 2131296517);
                        if (appCompatEditText4 != null) {
                            id = 2131296518;
                            final AppCompatEditText appCompatEditText5 = (AppCompatEditText) l_2.j(inflate, 2131296518);
                            if (appCompatEditText5 != null) {
                                id = 2131296519;
                                final AppCompatEditText appCompatEditText6 = (AppCompatEditText) l_2.j(inflate, 2131296519);
                                if (appCompatEditText6 != null) {
                                    id = 2131296585;
                                    final AppCompatImageView imageView = (AppCompatImageView) l_2.j(inflate, 2131296585);
                                    if (imageView != null) {
                                        id = 2131296587;
                                        // Some views are checked only for presence and not kept. A
                                        // missing one still aborts with the exception below.
                                        if (l_2.j(inflate, 2131296587) != null) {
                                            id = 2131296617;
                                            if (l_2.j(inflate, 2131296617) != null) {
                                                id = 2131297081;
                                                final AppCompatTextView appCompatTextView = (AppCompatTextView) l_2.j(inflate, 2131297081);
                                                if (appCompatTextView != null) {
                                                    id = 2131297084;
                                                    if (l_2.j(inflate, 2131297084) != null) {
                                                        id = 2131297085;
                                                        if (l_2.j(inflate, 2131297085) != null) {
                                                            id = 2131297086;
                                                            if (l_2.j(inflate, 2131297086) != null) {
                                                                id = 2131297087;
                                                                if (l_2.j(inflate, 2131297087) != null) {
                                                                    id = 2131297089;
                                                                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) l_2.j(inflate, 2131297089);
                                                                    if (appCompatTextView2 != null) {
                                                                        id = 2131297091;
                                                                        if (l_2.j(inflate, 2131297091) != null) {
                                                                            // Lookup order does not match digit order. The
                                                                            // holder field names decide which box is first
                                                                            // through sixth, and the focus chains below follow
                                                                            // those names.
                                                                            final OtpFormHolder holder = new OtpFormHolder(0);
                                                                            holder.root = constraintLayout;
                                                                            holder.submitButton = materialButton;
                                                                            holder.otpContainer = constraintLayout;
                                                                            holder.digitFifth = appCompatEditText;
                                                                            holder.digitFourth = appCompatEditText2;
                                                                            holder.digitFirst = appCompatEditText3;
                                                                            holder.digitSixth = appCompatEditText4;
                                                                            holder.digitThird = appCompatEditText5;
                                                                            holder.digitSecond = appCompatEditText6;
                                                                            holder.backButton = imageView;
                                                                            holder.otpView = appCompatTextView;
                                                                            holder.resendView = appCompatTextView2;
                                                                            this.binding = holder;
                                                                            this.setContentView((ConstraintLayout) this.getBinding().root);
                                                                            final ConstraintLayout clOtp = (ConstraintLayout) this.getBinding().otpContainer;
                                                                            i.d(clOtp, "clOtp");
                                                                            this.topAndBottomPadding(clOtp);
                                                                            final OtpFormHolder binding = this.getBinding();
                                                                            // each digit box moves focus forward when filled and back on delete
                                                                            final AppCompatEditText firstDigit = (AppCompatEditText) binding.digitFirst;
                                                                            final AppCompatEditText secondDigit = (AppCompatEditText) binding.digitSecond;

                                                                            firstDigit.addTextChangedListener(new DigitFocusWatcher(firstDigit, secondDigit, 0));
                                                                            final AppCompatEditText thirdDigit = (AppCompatEditText) binding.digitThird;

                                                                            secondDigit.addTextChangedListener(new DigitFocusWatcher(secondDigit, thirdDigit, 0));
                                                                            final AppCompatEditText fourthDigit = (AppCompatEditText) binding.digitFourth;

                                                                            thirdDigit.addTextChangedListener(new DigitFocusWatcher(thirdDigit, fourthDigit, 0));
                                                                            final AppCompatEditText fifthDigit = (AppCompatEditText) binding.digitFifth;

                                                                            fourthDigit.addTextChangedListener(new DigitFocusWatcher(fourthDigit, fifthDigit, 0));
                                                                            final AppCompatEditText sixthDigit = (AppCompatEditText) binding.digitSixth;

                                                                            fifthDigit.addTextChangedListener(new DigitFocusWatcher(fifthDigit, sixthDigit, 0));
                                                                            // The sixth box has no next box to move focus to.
                                                                            sixthDigit.addTextChangedListener(new DigitFocusWatcher(sixthDigit, null, 0));
                                                                            // The first box has no previous box to return to on
                                                                            // delete.
                                                                            firstDigit.setOnKeyListener(new BackspaceKeyListener(firstDigit, null, 0));
                                                                            secondDigit.setOnKeyListener(new BackspaceKeyListener(secondDigit, firstDigit, 0));
                                                                            thirdDigit.setOnKeyListener(new BackspaceKeyListener(thirdDigit, secondDigit, 0));
                                                                            fourthDigit.setOnKeyListener(new BackspaceKeyListener(fourthDigit, thirdDigit, 0));
                                                                            fifthDigit.setOnKeyListener(new BackspaceKeyListener(fifthDigit, fourthDigit, 0));
                                                                            sixthDigit.setOnKeyListener(new BackspaceKeyListener(sixthDigit, fifthDigit, 0));
                                                                            final OtpFormHolder binding2 = this.getBinding();
                                                                            ((AppCompatImageView) binding2.backButton).setOnClickListener(new OtpClickListener(this, 0));
                                                                            ((AppCompatTextView) binding2.resendView).setOnClickListener(new OtpClickListener(this, 1));
                                                                            ((MaterialButton) binding2.submitButton).setOnClickListener(new ClickHandler(2, binding2, this));

                                                                            // non-cancelable progress dialog with a custom layout
                                                                            final w_2 dialogBuilder = new w_2(this, 2132017478);
                                                                            final b_2 alertParams = (b_2) dialogBuilder.k;
                                                                            alertParams.h = false;
                                                                            alertParams.o = null;
                                                                            alertParams.n = 2131492941;
                                                                            this.progressDialog = dialogBuilder.b();
                                                                            ((AuthApi) this.viewModel.getValue()).view = this;

                                                                            // The resend countdown starts as soon as the screen
                                                                            // opens.
                                                                            this.countDownTimer = new OtpCountdownTimer(this, 0).start();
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public OTPActivity() {
        final OtpActivityProvider factoryProducer = new OtpActivityProvider(this, 0);
        this.viewModel = new u_2(r_2.a(AuthApi.class), new OtpActivityProvider(this, 1), factoryProducer, new OtpActivityProvider(this, 2));
    }

    /**
     * Cancelling the countdown keeps its ticks from updating the views of a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }
    }
}
