package x2;

import com.rollbar.notifier.util.BodyFactory;

/** com.rollbar.notifier.util.BodyFactory under its shrunk name. */
public class a_2 extends BodyFactory {
}
