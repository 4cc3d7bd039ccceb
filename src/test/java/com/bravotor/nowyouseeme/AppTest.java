/*
 * Robolectric tests check the built app against its manifest and generated resources: the launcher
 * must open the Unity player with the selector theme, the C2D permission must belong to this
 * package, and every R constant and view id must resolve.
 */
package com.bravotor.nowyouseeme;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void launcherStartsUnityPlayerWithItsTheme() {
    var launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so the theme has been applied
    // before it is read.
    assertEquals(R.style.UnityThemeSelector, Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get().getThemeResId());
  }

  @Test
  public void c2dPermissionIsTheAppsOwn() throws Exception {
    // getPermissionInfo throws when the permission is not declared, which fails the test.
    assertEquals(context.getPackageName(), context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
  }

  @Test
  public void everyConstantOfRNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // getIdentifier returns 0 for an unknown name, so a missing resource shows up as a
        // mismatch.
        assertEquals(field.getInt(null), context.getResources().getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
      }
    }
  }

  @Test
  public void layoutsHoldEveryViewId() throws Exception {
    FrameLayout root = new FrameLayout(context);
    for (Field field : R.layout.class.getFields()) {
      // Every layout inflates into one shared root, so ids from any layout can be found below.
      View.inflate(context, field.getInt(null), root);
    }
    for (Field field : R.id.class.getFields()) {
      assertNotNull(field.getName(), root.findViewById(field.getInt(null)));
    }
  }
}
