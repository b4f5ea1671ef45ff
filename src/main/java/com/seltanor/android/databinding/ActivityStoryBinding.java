/*
 * Gives typed access to the views of the story screen layout: story image and video, a
 * StoriesProgressView, a CircleImageView cover, and count-down text views with day, hour, minute,
 * second and week fields. Unlike a binding that makes its own root, inflate adds the layout's
 * views straight into the caller's parent, and that parent then becomes the root passed to bind.
 * bind looks up each of 30 required children by id in a fixed order and either builds an instance
 * holding all of them or throws for the first one missing. Every public field of an instance is
 * therefore non-null.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltanor.android.R;
import com.seltanor.story.action.StoriesProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

/**
 * The only inflate overload takes a required parent, since the layout's views are added into an
 * existing container instead of getting a root of their own.
 */
public final class ActivityStoryBinding implements ViewBinding {
  /**
   * Plain View because it is whatever view was handed to bind; after inflate it is the caller's
   * parent, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnStory;

  @NonNull
  public final CircleImageView civCover;

  @NonNull
  public final TextView countDownBotText;

  @NonNull
  public final LinearLayout countDownContainer;

  @NonNull
  public final TextView countDownTopText;

  @NonNull
  public final ImageView countdownEndGif;

  @NonNull
  public final RelativeLayout countdownTimer;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView dayStr;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final TextView divider3;

  @NonNull
  public final TextView divider4;

  /**
   * exit, reverse and skip are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View exit;

  @NonNull
  public final TextView hourNum;

  @NonNull
  public final TextView hourStr;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView minuteNum;

  @NonNull
  public final TextView minuteStr;

  @NonNull
  public final View reverse;

  @NonNull
  public final TextView secNum;

  @NonNull
  public final TextView secStr;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final VideoView videoStoryView;

  @NonNull
  public final TextView weekNum;

  @NonNull
  public final TextView weekStr;

  /**
   * Private so that instances come only from bind after all 30 lookups have succeeded; it only
   * stores the references.
   */
  private ActivityStoryBinding(@NonNull View rootView, @NonNull Button btnStory,
      @NonNull CircleImageView civCover, @NonNull TextView countDownBotText,
      @NonNull LinearLayout countDownContainer, @NonNull TextView countDownTopText,
      @NonNull ImageView countdownEndGif, @NonNull RelativeLayout countdownTimer,
      @NonNull TextView dayNum, @NonNull TextView dayStr, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull TextView divider3, @NonNull TextView divider4,
      @NonNull View exit, @NonNull TextView hourNum, @NonNull TextView hourStr,
      @NonNull ImageView ivClose, @NonNull ImageView ivStory, @NonNull LinearLayout ll,
      @NonNull TextView minuteNum, @NonNull TextView minuteStr, @NonNull View reverse,
      @NonNull TextView secNum, @NonNull TextView secStr, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull TextView tvCover,
      @NonNull VideoView videoStoryView, @NonNull TextView weekNum, @NonNull TextView weekStr) {
    this.rootView = rootView;
    this.btnStory = btnStory;
    this.civCover = civCover;
    this.countDownBotText = countDownBotText;
    this.countDownContainer = countDownContainer;
    this.countDownTopText = countDownTopText;
    this.countdownEndGif = countdownEndGif;
    this.countdownTimer = countdownTimer;
    this.dayNum = dayNum;
    this.dayStr = dayStr;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.exit = exit;
    this.hourNum = hourNum;
    this.hourStr = hourStr;
    this.ivClose = ivClose;
    this.ivStory = ivStory;
    this.ll = ll;
    this.minuteNum = minuteNum;
    this.minuteStr = minuteStr;
    this.reverse = reverse;
    this.secNum = secNum;
    this.secStr = secStr;
    this.skip = skip;
    this.stories = stories;
    this.tvCover = tvCover;
    this.videoStoryView = videoStoryView;
    this.weekNum = weekNum;
    this.weekStr = weekStr;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent container, which may also hold children that are
    // not part of this layout.
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming parent; with a null parent the inflate call below would
    // return a detached view that is never bound.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload attaches the inflated views to parent, so its return
    // value is not needed; the views are now children of parent.
    inflater.inflate(R.layout.activity_story, parent);
    // Binds against parent rather than an inflated root, so the lookups search everything below
    // parent, including children it held before this call.
    return bind(parent);
  }

  /**
   * Can also be called directly with a view that already contains the layout; the given view
   * itself is never checked, only its descendants.
   */
  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btn_story;
      // Lookups run in this fixed order and stop at the first failure, so only one missing view is
      // reported per call.
      Button btnStory = ViewBindings.findChildViewById(rootView, id);
      if (btnStory == null) {
        break missingId;
      }

      id = R.id.civ_cover;
      CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      id = R.id.count_down_bot_text;
      TextView countDownBotText = ViewBindings.findChildViewById(rootView, id);
      if (countDownBotText == null) {
        break missingId;
      }

      id = R.id.count_down_container;
      LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.count_down_top_text;
      TextView countDownTopText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTopText == null) {
        break missingId;
      }

      id = R.id.countdown_end_gif;
      ImageView countdownEndGif = ViewBindings.findChildViewById(rootView, id);
      if (countdownEndGif == null) {
        break missingId;
      }

      id = R.id.countdown_timer;
      RelativeLayout countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.day_num;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
        break missingId;
      }

      id = R.id.day_str;
      TextView dayStr = ViewBindings.findChildViewById(rootView, id);
      if (dayStr == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      TextView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      TextView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.exit;
      // Requested as plain View, so a view of any type with this id satisfies the lookup.
      View exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.hour_num;
      TextView hourNum = ViewBindings.findChildViewById(rootView, id);
      if (hourNum == null) {
        break missingId;
      }

      id = R.id.hour_str;
      TextView hourStr = ViewBindings.findChildViewById(rootView, id);
      if (hourStr == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.minute_num;
      TextView minuteNum = ViewBindings.findChildViewById(rootView, id);
      if (minuteNum == null) {
        break missingId;
      }

      id = R.id.minute_str;
      TextView minuteStr = ViewBindings.findChildViewById(rootView, id);
      if (minuteStr == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.sec_num;
      TextView secNum = ViewBindings.findChildViewById(rootView, id);
      if (secNum == null) {
        break missingId;
      }

      id = R.id.sec_str;
      TextView secStr = ViewBindings.findChildViewById(rootView, id);
      if (secStr == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      // findChildViewById is generic, so the result is cast to StoriesProgressView on assignment;
      // a view of another type with this id throws ClassCastException here instead of the
      // missing-view error.
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.video_story_view;
      VideoView videoStoryView = ViewBindings.findChildViewById(rootView, id);
      if (videoStoryView == null) {
        break missingId;
      }

      id = R.id.week_num;
      TextView weekNum = ViewBindings.findChildViewById(rootView, id);
      if (weekNum == null) {
        break missingId;
      }

      id = R.id.week_str;
      TextView weekStr = ViewBindings.findChildViewById(rootView, id);
      if (weekStr == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; rootView is stored as given, with no cast, so
      // any View can serve as the root.
      return new ActivityStoryBinding(rootView, btnStory, civCover, countDownBotText,
          countDownContainer, countDownTopText, countdownEndGif, countdownTimer, dayNum, dayStr,
          divider1, divider2, divider3, divider4, exit, hourNum, hourStr, ivClose, ivStory, ll,
          minuteNum, minuteStr, reverse, secNum, secStr, skip, stories, tvCover, videoStoryView,
          weekNum, weekStr);
    }
    // id is left at the failed lookup; for example, if every view up to divider4 is found but exit
    // is missing, id equals R.id.exit, and getResourceName renders it as a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time and names that view, rather
    // than yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
