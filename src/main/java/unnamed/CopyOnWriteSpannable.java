/*
 * Wraps a Spannable so reads go straight to it while the first span change can redirect writes to
 * a SpannableString copy. setSpan and removeSpan call ensureMutable before delegating, and it asks
 * a checker chosen by API level, once per instance, whether the current text needs copying. All
 * other methods, including the char and code point streams, forward to whatever delegate holds at
 * the time.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable
{
	public Spannable delegate;
	/**
	 * Set by the first ensureMutable call whether or not a copy was made, so the checker runs only
	 * once.
	 */
	public boolean copied;
	
	public CopyOnWriteSpannable(Spannable delegate)
	{
		copied = false;
		this.delegate = delegate;
	}

	// Before the first span change, copies the wrapped text once if the checker asks for it.
	public final void ensureMutable()
	{
		Spannable spannable = delegate;
		
		if(!copied)
		{
			CopyOnWriteDelegate delegate = Build.VERSION.SDK_INT < 28 ? new SpanCopyCheckerLegacy(7) : new SpanCopyCheckerModern(7);
			if(delegate.needsCopy(spannable)) this.delegate = new SpannableString(spannable);
		}
		// Set outside the if so later span changes skip the check even when the first one needed
		// no copy.
		copied = true;
	}

	@Override
	public char charAt(int index) 
	{
		return delegate.charAt(index);
	}

	@Override
	public IntStream chars() 
	{
		return IntStream$Wrapper.convert(SpannableCharsStream.stream(delegate));
	}

	@Override
	public IntStream codePoints() 
	{
		return IntStream$Wrapper.convert(SpannableCodePointsStream.stream(delegate));
	}

	@Override
	public int getSpanEnd(Object tag) 
	{
		return delegate.getSpanEnd(tag);
	}

	@Override
	public int getSpanFlags(Object tag) 
	{
		return delegate.getSpanFlags(tag);
	}

	@Override
	public int getSpanStart(Object tag) 
	{
		return delegate.getSpanStart(tag);
	}

	@Override
	@SuppressWarnings({"unchecked"})
	public <T> T[] getSpans(int start, int end, Class<T> type) 
	{
		return (T[])delegate.getSpans(start, end, type);
	}

	@Override
	public int length() 
	{
		return delegate.length();
	}

	@Override
	public int nextSpanTransition(int start, int limit, Class type) 
	{
		return delegate.nextSpanTransition(start, limit, type);
	}

	@Override
	public void removeSpan(Object what) 
	{
		// Must come first so that, when a copy is needed, the removal applies to the copy rather
		// than the wrapped Spannable.
		ensureMutable();
		delegate.removeSpan(what);
	}

	@Override
	public void setSpan(Object what, int start, int end, int flags) 
	{
		ensureMutable();
		delegate.setSpan(what, start, end, flags);
	}

	@Override
	public CharSequence subSequence(int start, int end) 
	{
		return delegate.subSequence(start, end);
	}

	@Override
	public String toString() 
	{
		return delegate.toString();
	}

	public final j$.util.stream.IntStream charsLegacy()
	{
		return SpannableCharsStream.stream(delegate);
	}
	
	public final j$.util.stream.IntStream codePointsLegacy()
	{
		return SpannableCodePointsStream.stream(delegate);
	}

	/**
	 * Leaves delegate null; it must be assigned before any other method is used.
	 */
	public CopyOnWriteSpannable() {}
}
