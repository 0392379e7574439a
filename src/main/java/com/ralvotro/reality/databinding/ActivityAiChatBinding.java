/*
 * Gives typed access to the views of activity_ai_chat, whose root is a DrawerLayout. inflate
 * inflates the layout and passes its root to bind; bind then finds nineteen children by id in a
 * fixed order and casts each to its declared type, such as MaterialButton, ImageButton,
 * FloatingActionButton, RecyclerView or AppCompatSpinner. The first id with no view stops the
 * search and throws a NullPointerException naming it, so every field of a returned binding is set.
 * The drawerLayout field is the root itself, not a looked-up child, so it and getRoot refer to the
 * same DrawerLayout.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class ActivityAiChatBinding {
  /**
   * bind casts the given view to DrawerLayout, and drawerLayout holds that same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnClearHistory;

  @NonNull
  public final ImageButton btnMenu;

  /**
   * btnModeNormal and btnModePro are found by id anywhere under the root, so they are reached
   * directly whether or not they sit inside modeToggleGroup.
   */
  @NonNull
  public final MaterialButton btnModeNormal;

  @NonNull
  public final MaterialButton btnModePro;

  @NonNull
  public final ImageButton btnNewChat;

  @NonNull
  public final ImageButton btnPopupClose;

  @NonNull
  public final ImageButton btnPopupExpand;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final FloatingActionButton btnVoice;

  @NonNull
  public final LinearLayout drawerContent;

  /**
   * This is not looked up by id: bind assigns the root view here, so it matches getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * It is typed as TextInputEditText, so the view under etMessage must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final MaterialButtonToggleGroup modeToggleGroup;

  @NonNull
  public final LinearLayout popupHeader;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * The cast in bind requires an AppCompatSpinner; a plain Spinner under spinnerChatModel would
   * fail with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerChatModel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvThinking;

  /**
   * There are twenty-one positional parameters, and several share a type, for example
   * btnPopupClose and btnPopupExpand as ImageButton, or btnSend and btnVoice as
   * FloatingActionButton, so a swapped argument compiles and wires the wrong view.
   */
  private ActivityAiChatBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialButton btnClearHistory, @NonNull ImageButton btnMenu,
      @NonNull MaterialButton btnModeNormal, @NonNull MaterialButton btnModePro,
      @NonNull ImageButton btnNewChat, @NonNull ImageButton btnPopupClose,
      @NonNull ImageButton btnPopupExpand, @NonNull FloatingActionButton btnSend,
      @NonNull FloatingActionButton btnVoice, @NonNull LinearLayout drawerContent,
      @NonNull DrawerLayout drawerLayout, @NonNull TextInputEditText etMessage,
      @NonNull LinearLayout inputArea, @NonNull MaterialButtonToggleGroup modeToggleGroup,
      @NonNull LinearLayout popupHeader, @NonNull RecyclerView recyclerChat,
      @NonNull RecyclerView recyclerHistory, @NonNull AppCompatSpinner spinnerChatModel,
      @NonNull Toolbar toolbar, @NonNull TextView tvThinking) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.btnMenu = btnMenu;
    this.btnModeNormal = btnModeNormal;
    this.btnModePro = btnModePro;
    this.btnNewChat = btnNewChat;
    this.btnPopupClose = btnPopupClose;
    this.btnPopupExpand = btnPopupExpand;
    this.btnSend = btnSend;
    this.btnVoice = btnVoice;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.etMessage = etMessage;
    this.inputArea = inputArea;
    this.modeToggleGroup = modeToggleGroup;
    this.popupHeader = popupHeader;
    this.recyclerChat = recyclerChat;
    this.recyclerHistory = recyclerHistory;
    this.spinnerChatModel = spinnerChatModel;
    this.toolbar = toolbar;
    this.tvThinking = tvThinking;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root's parent-dependent layout attributes are not turned
    // into LayoutParams by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root comes back and can be passed to bind; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The checks follow field order, so if btnMenu and tvThinking are both absent, the error names
    // btnMenu.
    missingId: {
      id = R.id.btnClearHistory;
      MaterialButton btnClearHistory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnModeNormal;
      MaterialButton btnModeNormal = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnModeNormal == null) {
        break missingId;
      }

      id = R.id.btnModePro;
      MaterialButton btnModePro = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnModePro == null) {
        break missingId;
      }

      id = R.id.btnNewChat;
      ImageButton btnNewChat = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.btnPopupClose;
      ImageButton btnPopupClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPopupClose == null) {
        break missingId;
      }

      id = R.id.btnPopupExpand;
      ImageButton btnPopupExpand = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPopupExpand == null) {
        break missingId;
      }

      id = R.id.btnSend;
      // Both send and voice are cast to FloatingActionButton, so replacing either with another
      // button type in the layout breaks bind.
      FloatingActionButton btnSend = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      FloatingActionButton btnVoice = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      LinearLayout drawerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // This step has no id check, so it can never send control to the missing-view error; a
      // non-DrawerLayout root fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etMessage;
      TextInputEditText etMessage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.inputArea;
      LinearLayout inputArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.modeToggleGroup;
      // The toggle group is fetched as its own field, separately from the two mode buttons.
      MaterialButtonToggleGroup modeToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (modeToggleGroup == null) {
        break missingId;
      }

      id = R.id.popupHeader;
      LinearLayout popupHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupHeader == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      RecyclerView recyclerChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.spinnerChatModel;
      AppCompatSpinner spinnerChatModel = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerChatModel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvThinking;
      TextView tvThinking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThinking == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups found a view; rootView is passed both as
      // the root and as drawerLayout.
      return new ActivityAiChatBinding((DrawerLayout) rootView, btnClearHistory, btnMenu,
          btnModeNormal, btnModePro, btnNewChat, btnPopupClose, btnPopupExpand, btnSend, btnVoice,
          drawerContent, drawerLayout, etMessage, inputArea, modeToggleGroup, popupHeader,
          recyclerChat, recyclerHistory, spinnerChatModel, toolbar, tvThinking);
    }
    // The numeric id that failed is resolved to its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
