/*
 * Applies the Android thread priority given at construction to whichever thread executes run(),
 * then runs the target.
 */
package unnamed;

public final class PriorityThread extends Thread
{
  public final int priority;

  public PriorityThread(Runnable target, String name, int priority)
  {
    super(target, name);
    this.priority = priority;
  }

  @Override
  public final void run()
  {
    android.os.Process.setThreadPriority(this.priority);
    super.run();
  }
}
