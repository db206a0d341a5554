package unnamed;

/**
 * A stateful reader of semicolon-separated commands.
 * <br>Reading up to a stop character skips quoted text and braced blocks, so quoted semicolons stay in the token.
 */
class Tokenizer
{
	private final String cmd;
	private int pos;
	
	Tokenizer (String cmd)
	{
		// Non-breaking spaces become plain spaces, because trim() and the blank skip in
		// getFirstWord only treat characters up to ' ' as blank.
		this.cmd = cmd.replace ('\u00a0', ' ');
	}
	
	/**
	 * Reads the next item enclosed by the given pair of characters and moves past it.
	 * <br>Nested pairs inside the item are allowed.
	 * @return this item, "&lt;missed&gt;" if no item starts before the next semicolon, or "&lt;error&gt;"
	 */
	private String getEmbedded (char open, char close)
	{
		// A semicolon before the opening character means the item belongs to a later command, so
		// it counts as missed and pos stays put.
		int nextAdjacentOpenBrace = cmd.indexOf (';', pos);
		int nextOpenBrace = cmd.indexOf (open, pos);
		
		if (nextOpenBrace < 0 || (nextAdjacentOpenBrace >= 0 && nextAdjacentOpenBrace < nextOpenBrace))
			return "<missed>";
		
		// Only blanks may lie between pos and the opening character; anything else gives "<error>"
		// without moving pos.
		if (nextOpenBrace >= pos && !cmd.substring (pos, nextOpenBrace).trim().isEmpty())
			return "<error>";
		
		// The item's own closing character takes level from 0 to -1. Example: "(a(b)c)" goes to 1
		// at index 2, to 0 at 4 and to -1 at 6, giving "a(b)c" with pos at 7.
		int level = 0;
		int nextInner = nextOpenBrace + 1;
		int nextInnerOpenBrace = cmd.indexOf (open, nextInner);
		int nextInnerCloseBrace = cmd.indexOf (close, nextInner);
		
		while (nextInnerCloseBrace < cmd.length() && nextInnerCloseBrace >= 0)
		{
			if (nextInnerOpenBrace < nextInnerCloseBrace && nextInnerOpenBrace >= 0)	// new level
			{
				level ++;
				nextInner = nextInnerOpenBrace + 1;
			}
			
			if (nextInnerCloseBrace < nextInnerOpenBrace || nextInnerOpenBrace < 0)	// level closed
			{
				level --;
				nextInner = nextInnerCloseBrace + 1;
			}
			
			if (level < 0)
			{
				String data = cmd.substring (nextOpenBrace + 1, nextInnerCloseBrace);
				pos = nextInnerCloseBrace + 1; // Move past this item.
				return data;
			}
			else
				nextInnerOpenBrace = cmd.indexOf (open, nextInner);
			
			nextInnerCloseBrace = cmd.indexOf (close, nextInner);
		}
		
		// The closing characters ran out before the item was closed; pos is left unchanged.
		return "<error>";
	}
	
	/**
	 * Collects characters from pos up to the first stop character outside quotes and at brace
	 * level 0, leaving pos on that stop character. Returns an empty string at the end of input.
	 */
	private String getUntil (String stopChars)
	{
		if (pos >= cmd.length())
			return "";

		StringBuilder token = new StringBuilder();
		char ch = cmd.charAt (pos);
		boolean inQuote = false;
		int level = 0;
		while (pos < cmd.length())
		{
			if (ch == '\"')
				inQuote = !inQuote;
			
			if (!inQuote)
			{
				// '}' is counted before the stop test and '{' after it. So a '{' at level 0 can
				// stop the token, while everything inside a block, including its closing '}',
				// stays in.
				if (ch == '}')
					level -= 1;

				if (level == 0 && stopChars.indexOf (ch) >= 0)
					break;
				
				if (ch == '{')
					level += 1;
			}
			token.append (ch);
			pos ++;
			if (pos >= cmd.length())
				break;
			ch = cmd.charAt (pos);
		}
		
		return token.toString();
	}
	
	/**
	 * Past the end this returns ';' without moving, so the end of input reads like the end of a
	 * command.
	 */
	private char nextChar()
	{
		char result;
		if (pos < cmd.length())
			result = cmd.charAt (pos ++);
		else
			result = ';';
		
		return result;
	}
	
	boolean atEnd()
	{
		return (pos >= cmd.length());
	}

	String getBlock()
	{
		return getEmbedded ('{', '}');
	}

	String getFirstWord()
	{
		while (pos < cmd.length() && cmd.charAt (pos) <= ' ')
			pos ++;
		
		// A '{' ends the first word even when no space comes before the block.
		return getUntil ( " {;").trim().toLowerCase();
	}

	String getLine()
	{
		return getUntil ( ";");
	}
	
	String getWord()
	{
		return getUntil ( "(=;").trim().toLowerCase();
	}
	
	String getParens()
	{
		return getEmbedded ( '(', ')');
	}
	
	int getPosition()
	{
		return pos;
	}
	
	/**
	 *	Remove the equals sign that typically follows variable names.
	 *	<br>Any extra spaces between the variable and equals sign should already be consumed.
	 */
	boolean removeEquals()
	{
		return nextChar() == '=';
	}
	
	void setPosition (int p)
	{
		pos = p;
	}

	/**
	 * Steps over a semicolon only and puts any other character back. At the end nothing moves,
	 * because nextChar then returns ';' without advancing.
	 */
	void undoNextSpace()
	{
		char ch = nextChar();
		if (ch != ';')
			pos --;
	}

	/**
	 * Surround a string in quotes.
	 * @param s the original string
	 * @return a new string wrapped in quotes.
	 */
	static String quote (String s)
	{
		return '"' + s + '"';
	}

	/**
	 * Extract the nth member of a string containing a delimiter.
	 * <br>The result is trimmed.
	 * @param s the original string
	 * @param n the nth item in the list of delimited items.
	 * @param ch the single character delimeter.
	 * @return this member, or an empty string if n is too high.
	 */
	static String nthToken (String s, int n, char ch)
	{
		// Placeholder for delimiters inside quotes or parentheses. If the input already holds this
		// character, it comes back as the delimiter.
		final String SPECIAL = "\u0fd6";
		// The extra delimiter makes the last item end like the others. Example: nthToken("a,
		// \"b,c\", d", 2, ',') gives "\"b,c\"", quotes kept.
		String curr = s + ch;

		// Temporarily replace delimiters within quotes or parentheses.
		if (curr.indexOf ('\"') >= 0 || curr.indexOf ('(') >= 0)
		{
			int quoteCount = 0;
			int parenCount = 0;
			for (int i = 0; i < curr.length(); i ++)
			{
				if (curr.charAt(i) == '\"')
					quoteCount ++;
				if (curr.charAt(i) == '(')
					parenCount ++;
				if (curr.charAt(i) == ')')
					parenCount --;
					
				if ((quoteCount % 2) == 1 || parenCount > 0)
					if (curr.charAt(i) == ch)
						curr = curr.substring (0, i) + SPECIAL + curr.substring (i + 1);
			}
		}		

		int pos = curr.indexOf (ch);
		int count = 0;
		int oldPos = 0;

		// n counts from 1, so zero, a negative n or one past the item count gives an empty string.
		while (pos >= 0)
		{
			String part = curr.substring (oldPos, pos);
			count ++;
			if (count == n)
				return part.replace (SPECIAL.charAt(0), ch).trim();

			oldPos = pos + 1;
			pos = curr.indexOf (ch, oldPos);
		}

		return "";
	}
	
	/**
	 * Check if a string is surrounded by quotes.
	 * @param s the original string without leading and trailing spaces.
	 * @return true if quoted
	 */
	static boolean isQuoted (String s)
	{
		return (s.length() >= 2 && s.charAt (0) == '\"' && s.charAt (s.length() - 1) == '\"');
	}

	/**
	 * Return a string with any surrounding quotes removed.
	 * @param s the original string
	 * @return the unquoted string
	 */
	static String unquote (String s)
	{
		if (isQuoted (s))
			return s.substring (1, s.length() - 1);
		else
			return s;
	}
}
