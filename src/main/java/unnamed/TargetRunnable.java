/*
 * Runnable that calls execute on its TaskHolder's task, reading the task field when it runs rather
 * than when it is built.
 */
package unnamed;

public final class TargetRunnable implements Runnable {
   public final TaskHolder target;

   public TargetRunnable(TaskHolder target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.task.execute();
   }
}
