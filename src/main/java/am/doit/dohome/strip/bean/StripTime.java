package am.doit.dohome.strip.bean;

/**
 * A time chosen for the strip; SelectTimeViewModel starts with a new one.
 */
public class StripTime {
}
