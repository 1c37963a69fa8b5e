/*
 * Gives typed access to the dialog_voice_seek layout: a LinearLayout root with two SeekBar and
 * TextView pairs, music_voice_seek with music_voice_number and voice_seek with voice_number.
 * inflate builds the tree and passes it to bind, which resolves the four children in order. bind
 * then either constructs the holder or throws NullPointerException naming the first id it could
 * not find. The holder only stores references; it does not wire the bars to their number labels.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class DialogVoiceSeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView musicVoiceNumber;

  @NonNull
  public final SeekBar musicVoiceSeek;

  @NonNull
  public final TextView voiceNumber;

  @NonNull
  public final SeekBar voiceSeek;

  public DialogVoiceSeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicVoiceNumber, @NonNull SeekBar musicVoiceSeek,
      @NonNull TextView voiceNumber, @NonNull SeekBar voiceSeek) {
    this.rootView = rootView;
    this.musicVoiceNumber = musicVoiceNumber;
    this.musicVoiceSeek = musicVoiceSeek;
    this.voiceNumber = voiceNumber;
    this.voiceSeek = voiceSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root element are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater so the returned root is always
    // the inflated view; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.music_voice_number;
      TextView musicVoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceNumber == null) {
        break missingId;
      }

      id = R.id.music_voice_seek;
      SeekBar musicVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceSeek == null) {
        break missingId;
      }

      id = R.id.voice_number;
      TextView voiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (voiceNumber == null) {
        break missingId;
      }

      id = R.id.voice_seek;
      SeekBar voiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeek == null) {
        // Example: if only voice_seek is absent, the three earlier lookups succeed, id ends as
        // R.id.voice_seek and the message names that id.
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new DialogVoiceSeekBinding((LinearLayout) rootView, musicVoiceNumber, musicVoiceSeek,
          voiceNumber, voiceSeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
