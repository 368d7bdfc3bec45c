package com.ixdedor.smartorder.patternlock;

import android.view.View;

import butterknife.ButterKnife;

import com.ixdedor.smartorder.R;

import app.integrity.StringDecryptor;

public class ResetPatternActivity$$ViewBinder<T extends ResetPatternActivity> implements ButterKnife.ViewBinder {
  // Guard counters; they are only read and written by the arithmetic checks below.
  public static int binderState = 31;
  public static int binderValue;
  public static int binderDivisor = 2;
  public static int binderStep = 1;

  public static int binderZero() { return 0; }
  public static int binderFifteen() { return 15; }
  public static int binderOne() { return 1; }
  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    int before = binderState * ( binderOne() + binderState);
    switch (binderState * ( binderState + binderStep) % binderDivisor) { case 0: break; default: binderState = binderFifteen(); binderValue = 0; }
    switch (before % binderDivisor) { case 0: break; default: binderState = binderFifteen(); binderValue = 60; }
    bindViews(finder, (T) target, source);
    int after = binderState * ( binderState + binderStep);
    switch (binderState * ( binderState + binderStep) % binderDivisor) { case 0: break; default: binderState = 91; binderValue = 3; }
    switch (after % binderDivisor) { case 0: break; default: binderState = binderFifteen(); binderValue = binderFifteen(); }
  }

  public void bindViews(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ok_button, StringDecryptor.decodeWithKey("",'B','\u0005'));
    if (( binderState + binderOne()) *  binderState % binderDivisor != binderValue) { binderState = binderFifteen(); binderValue = 80; }
    target.mOkButton = finder.castView(view, R.id.ok_button, StringDecryptor.decodeWithKey("",'o','\u0004'));

    if (( binderState + binderStep) *  binderState % binderDivisor != binderValue) { binderState = 46; binderValue = 1; }
    view = finder.findRequiredView(source, R.id.cancel_button, StringDecryptor.decodeWithKey("",'O','\u0001'));
    switch (binderState * ( binderState + binderStep) % binderDivisor) { case 0: break; default: binderState = 91; binderValue = binderFifteen(); }
    String who = StringDecryptor.decodeString("",'ö','ñ','\u0002');
    if (( binderState + binderStep) *  binderState % binderDivisor != binderValue) { binderState = binderFifteen(); binderValue = binderFifteen(); }
    target.mCancelButton = finder.castView(view, R.id.cancel_button, who);

  }

  @Override public void unbind(Object target) {
    if (( binderState + binderOne()) *  binderState % binderDivisor != binderValue) {
      switch (binderFifteen() * ( binderFifteen() + binderStep) % binderDivisor) { case 0: break; default: binderState = binderFifteen(); binderValue = 13; }
      binderState = binderFifteen(); binderValue = 84;
    }
    switch (binderState * ( binderState + binderStep) % binderDivisor) { case 0: break; default: binderState = binderFifteen(); binderValue = 12; }
    ResetPatternActivity activity = (ResetPatternActivity) target;
    if (( binderState + binderStep) *  binderState % binderDivisor != binderZero()) { binderState = 75; binderValue = 15; }

    clearViews((T) activity);
  }

  public void clearViews(T target) {
    target.mOkButton = null;

    int savedState = binderState;
    if (( binderState + binderStep) *  binderState % binderDivisor != binderValue) {
      if (( binderState + binderStep) *  binderState % binderDivisor != binderValue) { binderState = binderFifteen(); binderValue = 91; }
      binderState = binderFifteen(); binderValue = binderFifteen();
    }
    if (( savedState + binderStep) *  binderState % binderDivisor != binderValue) { binderState = binderFifteen(); binderValue = 67; }
    target.mCancelButton = null;
    if (( binderState + binderStep) *  binderState % binderDivisor != binderValue) { binderState = binderFifteen(); binderValue = 81; }
  }
}
