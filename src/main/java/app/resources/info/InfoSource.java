package app.resources.info;

public interface InfoSource {
   /**
    * Returns the info text as a single String.
    */
   String getInfo();
}
