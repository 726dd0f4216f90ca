/*
 * Command asking for the microphone permission request.
 */
package app.nav;

import lib.android.common.navigation.commands.NavigationCommand;

/**
 * Carries no data, so one shared instance serves every navigation here.
 */
public final class RequestMicrophonePermission implements NavigationCommand
{
  /**
   * CoreActivity's own handleCommand has no branch for it and only logs it.
   */
  public static final RequestMicrophonePermission INSTANCE=new RequestMicrophonePermission();
}
