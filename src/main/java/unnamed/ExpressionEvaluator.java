/*
 * Evaluates a script expression string into a result string made of numbers, quoted text,
 * TRUE/FALSE and values read from tracked map objects. The evaluate and evaluateWithObject
 * factories build a one-shot instance and run evaluateSource. That method first calls preprocess
 * to tag operators, brackets and function calls with the FF and FI separators, then calls
 * resolveBrackets to reduce the innermost bracket pair one at a time. Each reduced block is either
 * a call handled by evaluateCall and invokeFunction or an operator chain handled by
 * evaluateOperators and applyOperator, applied strictly left to right. Failures set errorCode and
 * errorMessage, which callers read through the getters together with getResult or
 * getBooleanResult.
 */
package unnamed;

import android.annotation.SuppressLint;

import app.App;

import java.text.SimpleDateFormat;

import objects.model.GroupedObject;
import objects.model.LocatedObject;
import objects.model.ObjLine;
import objects.model.ObjLinePoint;
import objects.model.ObjMobileUnit;
import objects.model.ObjPlayer;
import objects.model.ObjPlaceable;
import objects.model.ObjShape;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWayPoint;
import objects.model.ObjectGroup;
import objects.model.StatusFlag;
import objects.model.TrackedObject;
import objects.model.UnitState;

public class ExpressionEvaluator {

	// Separator placed around tokens of an expression
	private static final char FF = '\u0fd5';
	// Separator between a function name and its arguments
	private static final char FI = '\u0fd6';
	/**
	 * F_OPEN and F_CLOSE are three characters each; resolveBrackets relies on that length when it
	 * skips openPos + 3 and keeps the separators at openPos and closePos + 2.
	 */
	private static final String F_OPEN = "\u0fd5(\u0fd5";
	private static final String F_CLOSE = "\u0fd5)\u0fd5";

	/**
	 * Expression text, evaluated once by the factory that created this instance.
	 */
	private final String source;
	private TrackedObject selfObject;
	/**
	 * Zero means success; failures set 1, an unknown operator sets 3, and not() or time() argument
	 * errors set 4; once it is positive, resolveBrackets and evaluateSource stop.
	 */
	private int errorCode;
	/**
	 * Stays "NULL" when the source is empty or evaluation stops on an error before evaluateSource
	 * assigns it.
	 */
	private String result = "NULL";
	private String errorMessage = "";

	/**
	 * Used only by time(); being static, one instance is shared by every evaluator, and "hh" is
	 * the 12-hour hour field.
	 */
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");

	/**
	 * preprocess wraps each entry in FF separators; ">=", "<=" and "!=" are rewritten to word
	 * forms first, so ">" and "<" never split them; word operators match only with their
	 * surrounding spaces.
	 */
	private static final String[] operators = new String[]{
		"(", ")", "&&", " and ", "||",
		" or ", "==", " eq ", " ne ", " not ", " ge ", " le ", ">", " gt ",
		"<", " lt ", "+", "-", "*", "/", "%"};

	/**
	 * A name directly followed by "(" is turned into a call by preprocess; "gettime" precedes
	 * "time", so the longer name is rewritten first and "time" no longer matches inside it.
	 */
	private static final String[] functionNames = new String[]{
		"not", "rnd", "abs", "round",
		"inarea", "getdist", "getangle", "getoffset",
		"timestr", "datestr", "posstr",
		"val", "select", "count",
		"put", "drop",
		"isexist", "isplayer", "isuser", "isteam",
		"getclass", "getid", "getside", "getowner", "getmodifier", "gettime", "time", "isupdated", "isdeleted",
		"getname", "getcapt", "getinfo", "getlock", "getlayer", "isvisible", "isshared",
		"getpos", "getalt", "getdir", "getact", "gettype", "getaffiliation", "getidentity", "getunitsize", "getmobility",
		"getteam", "getleader", "getteamleader", "getunits", "getrank", "gettarget", "gettargetaction",
		"checkstatus", "getcolor", "getwidth", "getheight", "getpoints", "getstatus", "isenabled", "isactivated"};

	/**
	 * Constructors are private; instances come only from the evaluate factories, which run
	 * evaluation immediately.
	 */
	private ExpressionEvaluator(String source) {
		this.source = source;
	}

	private ExpressionEvaluator(String source, TrackedObject obj) {
		this(source);
		selfObject = obj;
	}

	// Looking for brackets and resolve it, move from most inner to outer
	private String resolveBrackets(String expression) {
		String block;
		int quotePos = expression.indexOf('"');
		int slashQuotePos = expression.indexOf('"', quotePos);
		// openPos is the candidate opening bracket, nextOpenPos the one after it and closePos the
		// first closing bracket after openPos; the pair is innermost when no opening bracket lies
		// between openPos and closePos.
		int openPos = expression.indexOf(F_OPEN);
		int nextOpenPos = expression.indexOf(F_OPEN, openPos + 1);
		int closePos = expression.indexOf(F_CLOSE, openPos);
		boolean isOpenFree;
		while (openPos >= 0) {
			isOpenFree = quotePos < 0 || quotePos > closePos || (slashQuotePos < closePos && slashQuotePos >= 0);
			//is close position not found
			if (openPos >= 0 && closePos < 0 && isOpenFree) {
				errorCode = 1;
				errorMessage = "Brackets error";
				break;
			}
			// is both positions found and closePos is up to next open pos
			if (openPos >= 0 && closePos >= 0 && (nextOpenPos > closePos || nextOpenPos < 0) && isOpenFree) {
				// Adding 3 skips the whole F_OPEN, so the block starts at its first token.
				block = expression.substring(openPos + 3, closePos).trim();
				//calling function if exists
				if (block.indexOf(FI) >= 0) {
					block = evaluateCall(block);
				}
				//calculating operands
				if (block.indexOf(FF) >= 0) {
					block = evaluateOperators(block);
				}
				// Keeping the first FF of F_OPEN and the last FF of F_CLOSE leaves the reduced
				// value as a separated token of the enclosing block.
				expression = expression.substring(0, openPos + 1) + block + expression.substring(closePos + 2);
				if (errorCode > 0) {
					return expression;
				}
				// Setting both positions to -1 makes the next search restart from index 0, because
				// the substitution shifted all later positions.
				closePos = openPos = -1;
			}
			// When the pair was not innermost, openPos + 1 moves the search on to the next opening
			// bracket.
			quotePos = expression.indexOf('"', openPos + 1);
			slashQuotePos = expression.indexOf('"', quotePos);
			openPos = expression.indexOf(F_OPEN, openPos + 1);
			nextOpenPos = expression.indexOf(F_OPEN, openPos + 1);
			closePos = expression.indexOf(F_CLOSE, openPos);
		}
		// Once no brackets remain, the leftover separators are dropped and plain value text
		// remains.
		return expression.replace(String.valueOf(FF), "");
	}

	// Execute function call from block
	private String evaluateCall(String block) {
		// The name is the text before FI; separators are stripped from the arguments, so a
		// function gets raw argument text and only bracketed sub-expressions, already reduced,
		// arrive as values.
		String operatorName = Tokenizer.nthToken(block, 1, FI);
		String operation = Tokenizer.nthToken(block, 2, FI).replace(String.valueOf(FF), "");
		return invokeFunction(operatorName, operation);
	}

	//replace all booleans with 1/0
	private String normalizeBoolean(String param) {
		// The match ignores case, so "true" and "TRUE" both become "1"; any other text is returned
		// unchanged.
		if (param.equalsIgnoreCase("TRUE")) {
			param = "1";
		} else if (param.equalsIgnoreCase("FALSE")) {
			param = "0";
		}
		return param;
	}

	// Evaluate operators between values
	private String evaluateOperators(String block) {
		StringBuilder sb = new StringBuilder();
		String operator;
		String firstArg;
		String secondArg;
		// Each round folds the first operation into one value, so there is no precedence: "1+2*3"
		// becomes "3.0*3" and then "9.0".
		while (block.indexOf(FF) >= 0) {
			// Operands get tilde expansion and boolean normalisation, so "TRUE and 0" is computed
			// as 1 and 0.
			firstArg = normalizeBoolean(expandTildes(Tokenizer.nthToken(block, 1, FF)));
			operator = Tokenizer.nthToken(block, 2, FF);//operator token
			secondArg = normalizeBoolean(expandTildes(Tokenizer.nthToken(block, 3, FF)));
			// unary operator: the first token is the operator, the second its operand
			boolean unary = firstArg.equals("+") || firstArg.equals("-") || firstArg.equals("!");
			if (unary) {
				secondArg = operator;
				operator = firstArg;
				firstArg = "0";
			}
			sb = new StringBuilder(applyOperator(operator, firstArg, secondArg));
			// An empty string from applyOperator also covers an arithmetic operator such as "*"
			// applied to non-numeric text.
			if (sb.length() == 0) {
				errorCode = 3;
				errorMessage = "Unknown operator";
				return "<unknown operator \"" + operator + "\">";
			}
			// Tokens after the operands (from the fourth onward, or the third for a unary
			// operator) are appended after the partial result, so the next
			// round takes that result as its first operand.
			int i = unary ? 3 : 4;
			String token = Tokenizer.nthToken(block, i, FF);
			if (!token.isEmpty()) {
				sb.append(FF);
				while (!token.isEmpty()) {
					sb.append(token);
					sb.append(FF);
					i++;
					token = Tokenizer.nthToken(block, i, FF);
				}
			}
			block = sb.toString();
		}
		return sb.toString();
	}

	// Functions realization

	// Get string representation of pos. Param is position
	private String formatPosition(String param) {
		// The first argument is parsed as a position; the coordinates are formatted with y before
		// x, and parse failure gives error 1.
		PointD point = ScriptUtils.parsePosition(ScriptUtils.getArg(param, 1));
		if (point != null) {
			return Tokenizer.quote(UnitFormatter.formatCoordinates(point.y, point.x));
		} else {
			errorCode = 1;
			errorMessage = "posStr - error parsing position";
			return "<error>";
		}
	}

	private String formatPoint(PointD point) {
		// Produces the text y,x in default double formatting, for example 1.5,2.0, wrapped by
		// Tokenizer.quote.
		return Tokenizer.quote(String.valueOf(point.y) + ',' + point.x);
	}

	public static ExpressionEvaluator evaluate(String expression) {
		ExpressionEvaluator evaluator = new ExpressionEvaluator(expression);
		evaluator.evaluateSource();
		return evaluator;
	}

	public static ExpressionEvaluator evaluateWithObject(String expression, TrackedObject obj) {
		ExpressionEvaluator evaluator = new ExpressionEvaluator(expression, obj);
		evaluator.evaluateSource();
		return evaluator;
	}

	private String expandTildes(String param) {
		// Quoted values are left alone; ScriptUtils.expandTilde is applied repeatedly while a '~'
		// remains.
		while (!Tokenizer.isQuoted(param) && param.indexOf('~') >= 0) {
			param = ScriptUtils.expandTilde(param);
		}
		return param;
	}

	// Expand list by condition @sel. param should be condition expression
	private String selectObjects(String param) {
		ItemList list = new ItemList("");
		ExpressionEvaluator ee;
		// Walks every tracked object held by the state manager.
		for (TrackedObject obj : App.getStateManager().getTracks().values()) {
			if (obj.isDeleted()) {
				continue; // if deleted, skip
			}
			// The "@sel" placeholder is replaced with each candidate's id, and the result is
			// evaluated in a fresh evaluator sharing selfObject, so errors there never touch this
			// instance's errorCode.
			ee = ExpressionEvaluator.evaluateWithObject(Tokenizer.unquote(param.replace("@sel", String.valueOf(obj.getId()))), selfObject);
			// Candidates whose evaluation fails or is not true are left out; a nonzero positive
			// number counts as TRUE through getBooleanResult.
			if (ee.getErrorCode() == 0 && ee.getBooleanResult().equalsIgnoreCase("TRUE")) {
				list.add(String.valueOf(obj.getId()));
			}
		}
		return list.toString();
	}

	/**
	 * The first argument is the list text and the second the item; isPut chooses add or remove,
	 * and the rebuilt list text is returned.
	 */
	private String putOrDrop(String param, boolean isPut) {
		ItemList list = new ItemList(ScriptUtils.getArg(param, 1));
		String item = ScriptUtils.getArg(param, 2);
		if (isPut) {
			list.add(item);
		} else {
			list.remove(item);
		}
		return list.toString();
	}

	// Get string representation of time. Param is time in seconds
	private String formatTime(String param) {
		try {
			// Seconds are scaled to milliseconds, so 90 becomes 90000; any parse failure gives
			// error 1.
			return Tokenizer.quote(TimeFormatter.formatTime(Long.parseLong(ScriptUtils.getArg(param, 1)) * 1000));
		} catch (Exception exc) {
			errorCode = 1;
			errorMessage = "timeStr - argument is not a number";
			return "<error>";
		}
	}

	// Check objects status. Name is object name, second param is status. Valid only for unit/team
	private String checkStatus(String param) {
		// The status name is upper-cased and looked up in UnitState for users or StatusFlag for
		// teams; an unknown name makes valueOf throw and yields FALSE, not an error, and every
		// other object type gives FALSE.
		TrackedObject obj = findObject(ScriptUtils.getArg(param, 1));
		if (obj instanceof ObjUnitUser) {
			try {
				return (((ObjUnitUser) obj).hasStatus(UnitState.valueOf(ScriptUtils.getArg(param, 2).toUpperCase())) ? "TRUE" : "FALSE");
			} catch (Exception exc) {
				return "FALSE";
			}
		} else if (obj instanceof ObjUnitTeam) {
			try {
				return (((ObjUnitTeam) obj).hasStatus(StatusFlag.valueOf(ScriptUtils.getArg(param, 2).toUpperCase())) ? "TRUE" : "FALSE");
			} catch (Exception exc) {
				return "FALSE";
			}
		}
		return "FALSE";
	}

	// Count elements in a list
	private String count(String param) {
		ItemList list = new ItemList(ScriptUtils.getArg(param, 1));
		return String.valueOf(list.size());
	}

	// Get string representation of datetime
	private String formatDate(String param) {
		try {
			// Same scaling from seconds to milliseconds as formatTime, but produces a date string.
			return Tokenizer.quote(TimeFormatter.formatDate(Long.parseLong(ScriptUtils.getArg(param, 1)) * 1000));
		} catch (Exception exc) {
			errorCode = 1;
			errorMessage = "dateStr - argument is not a number";
			return "<error>";
		}
	}

	private String preprocess(String sourceString) {

		// These rewrites must run before the operator loop, or ">" and "<" would split ">=" and
		// "<=" and leave a stray "=".
		sourceString = sourceString
			.replace(">=", " ge ")
			.replace("<=", " le ")
			.replace("!=", " ne ");
		//set delimiters
		for (String op : operators) {
			// For example "a+b" becomes aFF+FFb; this also happens inside string literals, and the
			// second pass below cleans it up.
			sourceString = sourceString.replace(op, FF + op + FF);
		}

		// replace round brackets for quoted strings to {}, make all unquoted symbols lowercase
		StringBuilder sb = new StringBuilder();
		// An odd count means the scan is inside a string literal; the opening quote itself already
		// counts.
		int quotes = 0;
		for (int i = 0; i < sourceString.length(); i++) {
			if (sourceString.charAt(i) == '"') {
				quotes++;
			}
			// Unquoted spaces are dropped, so "1 + 2" equals "1+2" and word operators lose their
			// spaces, while spaces inside strings stay.
			if (sourceString.charAt(i) == ' ' && quotes % 2 == 0) {
				continue;
			}
			// A "(" inside a string becomes "{" so that neither function-name matching nor the
			// bracket search treats it as a bracket; the change is reversed below.
			if (sourceString.charAt(i) == '(' && quotes % 2 == 1) {
				sb.append('{');
			} else if (quotes % 2 == 0) {
				// Lowercasing outside strings lets "ABS(" match the function name "abs".
				sb.append(Character.toLowerCase(sourceString.charAt(i)));
			} else {
				sb.append(sourceString.charAt(i));
			}
		}
		// Wrapping the whole text guarantees resolveBrackets an outermost block, so "1+2" becomes
		// F_OPEN 1FF+FF2 F_CLOSE.
		sourceString = F_OPEN + sb.toString() + F_CLOSE;
		for (String sf : functionNames) {
			// The call's bracket moves in front of the name, so the bracket block begins with name
			// FI arguments.
			sourceString = sourceString.replace(sf + F_OPEN, F_OPEN + sf + FI);
		}
		// Adjacent wrapped tokens such as ")" followed by "+" produce doubled separators, which
		// would otherwise yield empty tokens.
		sourceString = sourceString.replace(String.valueOf(FF) + FF, String.valueOf(FF));
		sourceString = sourceString.replace('{', '(');
		sb = new StringBuilder();
		quotes = 0;
		// This second pass removes separators inside string literals, so quoted text comes out as
		// it was typed.
		for (int i = 0; i < sourceString.length(); i++) {
			if (sourceString.charAt(i) == '"') {
				quotes++;
			}
			if (sourceString.charAt(i) == FF && quotes % 2 == 1) {
				continue;
			}
			sb.append(sourceString.charAt(i));
		}
		return sb.toString();
	}

	private void evaluateSource() {
		// An empty source leaves result at "NULL" with errorCode 0.
		if (!source.isEmpty()) {
			String sourceString = preprocess(source);
			sourceString = resolveBrackets(sourceString);
			if (errorCode > 0) return;
			// Removes the ".0" that double formatting adds, so "9.0" becomes "9" while "2.5" is
			// unchanged.
			if (sourceString.endsWith(".0")) {
				sourceString = sourceString.substring(0, sourceString.length() - 2);
			}
			sourceString = expandTildes(sourceString);
			result = sourceString;
		}
	}

	// Functions realization

	// Execute Function
	private String invokeFunction(String operator, String operation) {
		// Any FI left in the arguments is removed before dispatch.
		operation = operation.replace(String.valueOf(FI), "");
		switch (operator) {
			// math
			case "abs":
				return absValue(operation);
			case "not":
				return logicalNot(operation);
			case "rnd":
				return random(operation);
			case "round":
				return roundValue(operation);
			// map
			case "isexist":
				return isExist(operation);
			case "isplayer":
				return isPlayer(operation);
			case "isuser":
				return isUser(operation);
			case "isteam":
				return isTeam(operation);
			case "checkstatus":
				return checkStatus(operation);
			case "isupdated":
			case "isdeleted":
			case "isvisible":
			case "isshared":
			case "isenabled":
			case "isactivated":
				// Drops the two-character prefix "is", so "isvisible" becomes the attribute
				// "visible".
				return getAttribute(operation, operator.substring(2));
			case "getclass":
			case "getid":
			case "getside":
			case "getstatus":
			case "getunits":
			case "gettargetaction":
			case "getcapt":
			case "getinfo":
			case "getlock":
			case "getpos":
			case "getalt":
			case "getact":
			case "gettype":
			case "getaffiliation":
			case "getidentity":
			case "getrank":
			case "getdir":
			case "getleader":
			case "getowner":
			case "getmodifier":
			case "gettime":
			case "getname":
			case "getlayer":
			case "getteam":
			case "getteamleader":
			case "gettarget":
			case "getunitsize":
			case "getmobility":
			case "getcolor":
			case "getwidth":
			case "getheight":
			case "getpoints":
				// Drops the three-character prefix "get", so "getpos" becomes "pos".
				return getAttribute(operation, operator.substring(3));
			case "getdist":
				return getDistance(operation);
			case "getangle":
				return getAngle(operation);
			case "getoffset":
				return getOffset(operation);
			case "time":
				return time(operation);
			case "count":
				return count(operation);
			case "inarea":
				return inArea(operation);
			case "timestr":
				return formatTime(operation);
			case "datestr":
				return formatDate(operation);
			case "posstr":
				return formatPosition(operation);
			case "select":
				return selectObjects(operation);
			case "put":
				return putOrDrop(operation, true);
			case "drop":
				return putOrDrop(operation, false);
		}
		// Any name that matches no case ends here.
		errorCode = 1;
		errorMessage = "Function \"" + operator + "\" not found";
		return "<error>";
	}

	// Execute operator with args and return result
	private String applyOperator(String operator, String arg1, String arg2) {
		double op1, op2;
		String s1;
		String s2;
		try {
			// For "!", the left operand is ignored and set to 0.
			op1 = operator.equals("!") ? 0 : Double.parseDouble(arg1);
			// If either operand is not a number, parseDouble throws and the string comparisons in
			// the catch block are used instead.
			op2 = Double.parseDouble(arg2);
			switch (operator) {
				case "+":
					return String.valueOf(op1 + op2);
				case "-":
					return String.valueOf(op1 - op2);
				case "*":
					return String.valueOf(op1 * op2);
				case "/":
					// This is double division, so 1/0 gives "Infinity" rather than an exception.
					return String.valueOf(op1 / op2);
				case "%":
					return String.valueOf(op1 % op2);
				case "==":
				case "eq":
					return (op1 == op2 ? "TRUE" : "FALSE");
				case "!=":
				case "ne":
					return (op1 != op2 ? "TRUE" : "FALSE");
				case ">":
				case "gt":
					return (op1 > op2 ? "TRUE" : "FALSE");
				case "<":
				case "lt":
					return (op1 < op2 ? "TRUE" : "FALSE");
				case "<=":
				case "le":
					return (op1 <= op2 ? "TRUE" : "FALSE");
				case ">=":
				case "ge":
					return (op1 >= op2 ? "TRUE" : "FALSE");
				case "!":
				case "not":
					// Only op2 counts, and a value counts as true only when above zero, so a
					// negative value negates to TRUE.
					return (op2 > 0 ? "FALSE" : "TRUE");
				case "&&":
				case "and":
					// -1 and 1 gives FALSE, because only values above zero count as true.
					return ((op1 > 0 && op2 > 0) ? "TRUE" : "FALSE");
				case "||":
				case "or":
					return ((op1 > 0 || op2 > 0) ? "TRUE" : "FALSE");
			}
		} catch (Exception exc) {
			// Quotes are removed and comparisons ignore case, so "abc"=="ABC" is TRUE; "+"
			// concatenates and re-quotes the joined text.
			s1 = Tokenizer.unquote(arg1);
			s2 = Tokenizer.unquote(arg2);
			switch (operator) {
				case "+":
					return Tokenizer.quote(s1 + s2);
				case "==":
				case "eq":
					return (s1.compareToIgnoreCase(s2) == 0 ? "TRUE" : "FALSE");
				case "!=":
				case "ne":
					return (s1.compareToIgnoreCase(s2) != 0 ? "TRUE" : "FALSE");
				case ">":
				case "gt":
					return (s1.compareToIgnoreCase(s2) > 0 ? "TRUE" : "FALSE");
				case "<":
				case "lt":
					return (s1.compareToIgnoreCase(s2) < 0 ? "TRUE" : "FALSE");
				case "<=":
				case "le":
					return (s1.compareToIgnoreCase(s2) <= 0 ? "TRUE" : "FALSE");
				case ">=":
				case "ge":
					return (s1.compareToIgnoreCase(s2) >= 0 ? "TRUE" : "FALSE");
			}
		}
		// An empty string tells evaluateOperators that the operator was not handled.
		return "";
	}

	//functions handlers

	private String absValue(String param) {
		String result;
		try {
			// For example "-3" gives "3.0", which evaluateSource later trims to "3" when it is the
			// final value.
			result = String.valueOf(Math.abs(Double.parseDouble(ScriptUtils.getArg(param, 1))));
		} catch (Exception exc) {
			errorCode = 1;
			errorMessage = "abs - argument is not a number";
			return "<error>";
		}
		// Also stores the value in the result field; evaluateSource overwrites that field when
		// evaluation finishes without error.
		return this.result = result;
	}

	// Get angle between two map items given their names
	private String getAngle(String param) {
		// Both names go through findObject, so "@obj" works, and both objects must be
		// LocatedObjects.
		TrackedObject obj1 = findObject(ScriptUtils.getArg(param, 1));
		TrackedObject obj2 = findObject(ScriptUtils.getArg(param, 2));
		if ((obj1 instanceof LocatedObject) && (obj2 instanceof LocatedObject)) {
			// Takes the second element of the geodesic pair, converts it with
			// AngleUtils.convertAngle and rounds it to a whole number.
			float arc = (float) App.getDeclinationCalculator().getGeodesic(((LocatedObject) obj1).getLocation(), ((LocatedObject) obj2).getLocation()).second;
			return String.valueOf(Math.round(AngleUtils.convertAngle(arc)));
		} else {
			errorCode = 1;
			errorMessage = "getAngle - both arguments should be map items";
			return "<error>";
		}
	}

	// Get distance between two map items given its names
	private String getDistance(String param) {
		TrackedObject obj1 = findObject(ScriptUtils.getArg(param, 1));
		TrackedObject obj2 = findObject(ScriptUtils.getArg(param, 2));
		if ((obj1 instanceof LocatedObject) && (obj2 instanceof LocatedObject)) {
			// Takes the first element of the geodesic pair and rounds it to the nearest long.
			double dist = App.getDeclinationCalculator().getGeodesic(((LocatedObject) obj1).getLocation(), ((LocatedObject) obj2).getLocation()).first;
			return String.valueOf(Math.round(dist));
		} else {
			errorCode = 1;
			errorMessage = "getDist - both arguments should be map items";
			return "<error>";
		}
	}

	// Get offset pos from pos given distance and angle
	private String getOffset(String param) {
		String param1 = ScriptUtils.getArg(param, 1);
		String param2 = ScriptUtils.getArg(param, 2);
		String param3 = ScriptUtils.getArg(param, 3);
		try {
			// The arguments are position, distance and bearing; number parse failures are caught
			// before the null check, so a bad distance reports the "not a number" message even
			// when the position is also bad.
			PointD pos0 = ScriptUtils.parsePosition(param1);
			double dist = Double.parseDouble(param2);
			float bearing = Float.parseFloat(param3);
			if (pos0 != null) {
				return formatPoint(GeodesicMath.destinationPoint(pos0, bearing, dist));
			} else {
				errorCode = 1;
				errorMessage = "GetOffset - error parsing position";
				return "<error>";
			}
		} catch (Exception exc) {
			errorCode = 1;
			errorMessage = "getOffset - length or angle is not a number";
			return "<error>";
		}
	}

	// Checks whether pos is in area. Names are pos object name, area shape name
	private String inArea(String param) {
		// The first argument is the area and the second is the located object being tested.
		TrackedObject obj1 = findObject(ScriptUtils.getArg(param, 1));
		TrackedObject obj2 = findObject(ScriptUtils.getArg(param, 2));
		if (!(obj2 instanceof LocatedObject)) {
			errorCode = 1;
			errorMessage = "inArea - Param2 is not a map item";
			return "<error>";
		}
		if (obj1 instanceof ObjShape) {
			return ((ObjShape) obj1).containsPoint(((LocatedObject) obj2).getLocation()) ? "TRUE" : "FALSE";
		}
		// A polyline vertex stands for its whole line.
		if (obj1 instanceof ObjLinePoint) {
			obj1 = ((ObjLinePoint) obj1).getGroup();
		}
		if (obj1 instanceof ObjLine) {
			ObjLine line = (ObjLine) obj1;
			// An open line falls through to the error below.
			if (line.isClosed()) {
				return line.containsPoint(((LocatedObject) obj2).getLocation()) ? "TRUE" : "FALSE";
			}
		}
		// neither a shape nor a closed polyline
		errorCode = 1;
		errorMessage = "inArea - Param1 is not a Shape or Polygon";
		return "<error>";
	}

	// Inverse param
	private String logicalNot(String param) {
		try {
			// not(0) gives TRUE and not(true) gives FALSE through normalizeBoolean; non-numeric
			// text gives error 4.
			return (Double.parseDouble(normalizeBoolean(ScriptUtils.getArg(param, 1))) > 0 ? "FALSE" : "TRUE");
		} catch (Exception exc) {
			errorCode = 4;
			errorMessage = "not - argument is not boolean";
			return "<error>";
		}
	}

	// Get random from 0 to param
	private String random(String param) {
		String result;
		try {
			// Math.random() is in [0,1), so rnd(10) lies in [0,10).
			result = String.valueOf(Math.random() * Double.parseDouble(ScriptUtils.getArg(param, 1)));
		} catch (Exception exc) {
			errorCode = 1;
			errorMessage = "rnd - argument is not a number";
			return "<error>";
		}
		return this.result = result;
	}

	// Round param
	private String roundValue(String param) {
		String result;
		try {
			// Math.round rounds halves up, so "2.5" gives "3" and "-2.5" gives "-2"; the long
			// result has no ".0".
			result = String.valueOf(Math.round(Double.parseDouble(ScriptUtils.getArg(param, 1))));
		} catch (Exception exc) {
			errorCode = 1;
			errorMessage = "round - argument is not a number";
			return "<error>";
		}
		return this.result = result;
	}

	// Get object attribute. First param is object name, second is the attribute name
	private String getAttribute(String param, String attr) {
		String name = ScriptUtils.getArg(param, 1);
		// A missing object is an error, but an attribute that does not apply to the object's type
		// returns "NULL".
		TrackedObject obj = findObject(name);
		if (obj == null) {
			errorCode = 1;
			errorMessage = "Object \"" + name + "\" not exists";
			return "<error>";
		}
		switch (attr) {
			case "id":
				return String.valueOf(obj.getId());
			case "side":
				return String.valueOf(obj.getCount());
			case "modifier":
				return String.valueOf(obj.getCurrentUserId());
			case "time":
				// Converts milliseconds to seconds by integer division.
				return String.valueOf(obj.getModifiedTimestamp() / 1000);
			case "updated":
				return (obj.isUpdated() ? "TRUE" : "FALSE");
			case "deleted":
				return (obj.isDeleted() ? "TRUE" : "FALSE");
			case "owner":
				return String.valueOf(obj.getOwner());
			case "name":
				// Prefixes the name with "@"; an empty name gives "NULL".
				return (obj instanceof ObjPlaceable && !((ObjPlaceable) obj).getName().isEmpty() ?
					"@" + ((ObjPlaceable) obj).getName() : "NULL");
			case "capt":
				return (obj instanceof ObjPlaceable ? Tokenizer.quote(((ObjPlaceable) obj).getLabel()) : "NULL");
			case "info":
				return (obj instanceof ObjPlaceable) ? Tokenizer.quote(((ObjPlaceable) obj).getNote()) : "NULL";
			case "lock":
				return (obj instanceof ObjPlaceable) ? Tokenizer.quote(((ObjPlaceable) obj).getAccessLevel().name()) : "NULL";
			case "activated":
				return (obj instanceof ObjTrigger) ? (((ObjTrigger) obj).isActive2() ? "TRUE" : "FALSE") : "NULL";
			case "enabled":
				return (obj instanceof ObjTrigger) ? (((ObjTrigger) obj).isTriggerOn() ? "TRUE" : "FALSE") : "NULL";
			case "visible":
				return (obj instanceof ObjPlaceable) ? (((ObjPlaceable) obj).isVisible3() ? "TRUE" : "FALSE") : "NULL";
			case "shared":
				// TRUE exactly when isEnabled() is false.
				return (obj.isEnabled() ? "FALSE" : "TRUE");
			case "class":
				// Every "Obj" is removed from the simple class name, so ObjUnitTeam gives
				// "UnitTeam".
				return Tokenizer.quote((obj.getClass().getSimpleName().replace("Obj", "")));
			case "type":
				// Shapes and units give quoted names, lines give "PG" when closed and "PL" when
				// open, and line points and way points give unquoted numbers.
				if (obj instanceof ObjShape) return Tokenizer.quote(((ObjShape) obj).getShape().name());
				if (obj instanceof ObjLine)
					return Tokenizer.quote(((ObjLine) obj).isClosed() ? "PG" : "PL");
				if (obj instanceof ObjLinePoint)
					return String.valueOf(((ObjLinePoint) obj).getIndex()); // the point type
				if (obj instanceof ObjWayPoint) return String.valueOf(((ObjWayPoint) obj).getIndex());
				if (obj instanceof ObjUnit) return Tokenizer.quote(((ObjUnit) obj).getUnitType().name());
				return "NULL";
			case "status":
				return (obj instanceof ObjTask ? ((ObjTask) obj).getStatus().name() : "NULL");
			case "target":
				if (obj instanceof ObjMobileUnit) {
					ObjMobileUnit mobile = (ObjMobileUnit) obj;
					if (mobile.getTargetObject() != null) return String.valueOf(mobile.getTargetObject().getId());
				}
				return "NULL";
			case "targetaction":
				if (obj instanceof ObjMobileUnit) {
					ObjMobileUnit mobile = (ObjMobileUnit) obj;
					if (mobile.getMoveState() != null) return Tokenizer.quote(mobile.getMoveState().name());
				}
				return "NULL";
			case "points":
				if (obj instanceof ObjectGroup) {
					ItemList lines = new ItemList("");
					// Collects the ids of the group's children into a list.
					for (GroupedObject line : ((ObjectGroup) obj).getChildren()) {
						lines.add(String.valueOf(line.getId()));
					}
					return lines.toString();
				}
				return "NULL";
			case "act":
				return (obj instanceof ObjUnit ? Tokenizer.quote(((ObjUnit) obj).getAction().name()) : "NULL");
			case "affiliation":
				return (obj instanceof ObjUnit ? Tokenizer.quote(((ObjUnit) obj).getReversedFacing().name()) : "NULL");
			case "identity":
				return (obj instanceof ObjUnit ? String.valueOf(((ObjUnit) obj).getUnitCount()) : "NULL");
			case "unitsize":
				if (obj instanceof ObjUnit) {
					ObjUnit unit = (ObjUnit) obj;
					if (unit.getUnitType().equals(ObjUnit.UnitType.UNIT)) return Tokenizer.quote(unit.getUnitModel().name());
				}
				return "NULL";
			case "mobility":
				if (obj instanceof ObjUnit) {
					ObjUnit unit = (ObjUnit) obj;
					if (unit.getUnitType().equals(ObjUnit.UnitType.EQUI)) return Tokenizer.quote(unit.getLevel().name());
				}
				return "NULL";
			case "team":
				if (obj instanceof ObjMobileUnit) {
					ObjMobileUnit mobile = (ObjMobileUnit) obj;
					return (mobile.getTeam() != null ? String.valueOf(mobile.getTeam().getId()) : "NULL");
				}
				return "NULL";
			case "leader":
				if (obj instanceof ObjMobileUnit) {
					ObjMobileUnit mobile = (ObjMobileUnit) obj;
					return mobile.getTeam() != null && mobile.getTeam().getLeader() != null
						? String.valueOf(mobile.getTeam().getLeader().getId()) : "NULL";
				}
				return "NULL";
			case "teamleader":
				if (obj instanceof ObjUnitTeam) {
					ObjUnitTeam team = (ObjUnitTeam) obj;
					return team.getLeader() != null ? String.valueOf(team.getLeader().getId()) : "NULL";
				}
				return "NULL";
			case "units":
				if (obj instanceof ObjUnitTeam) {
					ItemList list = new ItemList("");
					for (ObjMobileUnit unit : ((ObjUnitTeam) obj).getMembers()) {
						list.add(String.valueOf(unit.getId()));
					}
					return list.toString();
				}
				return "NULL";
			case "rank":
				return (obj instanceof ObjUnitUser) ? String.valueOf(((ObjUnitUser) obj).getQuantity()) : "NULL";
			case "color":
				// Produces "#" followed by unpadded lowercase hex, so 255 gives "#ff"; ObjectGroup
				// is checked before GroupedObject.
				if (obj instanceof ObjectGroup)
					return "#" + Integer.toHexString(((ObjectGroup) obj).getSize());
				if (obj instanceof GroupedObject)
					return "#" + Integer.toHexString(((GroupedObject) obj).getGroupSize());
				if (obj instanceof ObjShape)
					return "#" + Integer.toHexString(((ObjShape) obj).getColor());
				return "NULL";
			case "alt":
				return (obj instanceof LocatedObject ? String.valueOf(((LocatedObject) obj).getAltitude()) : "NULL");
			case "dir":
				return (obj instanceof LocatedObject ? String.valueOf(((LocatedObject) obj).getHeading()) : "NULL");
			case "pos":
				return (obj instanceof LocatedObject ? formatPoint(((LocatedObject) obj).getLocation()) : "NULL");
			case "width":
				return (obj instanceof ObjShape ? String.valueOf(((ObjShape) obj).getWidth()) : "NULL");
			case "height":
				return (obj instanceof ObjShape ? String.valueOf(((ObjShape) obj).getHeight()) : "NULL");
			case "layer":
				return (obj instanceof ObjPlaceable ? String.valueOf(((ObjPlaceable) obj).getTargetId()) : "NULL");
		}
		errorCode = 1;
		errorMessage = "Attribute \"" + attr + "\" is unknown";
		return "<error>";
	}

	private TrackedObject findObject(String name) {
		// "@obj" returns selfObject, which may be null; any other name goes to
		// ScriptUtils.findObject.
		return name.equals("@obj") ? selfObject : ScriptUtils.findObject(name);
	}

	// Returns time in seconds. Param is a time in format hh:mm:ss and is optional
	private String time(String param) {
		long time;
		// With no argument, the current time is used.
		if (param.isEmpty()) {
			time = System.currentTimeMillis();
		} else {
			try {
				// Parses the text with the shared hh:mm:ss format; a parse failure gives error 4.
				time = timeFormat.parse(ScriptUtils.getArg(param, 1)).getTime();
			} catch (Exception exc) {
				errorCode = 4;
				errorMessage = "time - invalid time format";
				return "<error>";
			}
		}
		// Converts milliseconds to seconds by integer division.
		return String.valueOf(time / 1000);
	}

	// Checks whether object exists. Name is object name
	private String isExist(String param) {
		// TRUE whenever findObject returns a non-null object, including selfObject for "@obj".
		return findObject(ScriptUtils.getArg(param, 1)) != null ? "TRUE" : "FALSE";
	}

	// Checks whether object is player. Name is object name
	private String isPlayer(String param) {
		return (findObject(ScriptUtils.getArg(param, 1)) instanceof ObjPlayer ? "TRUE" : "FALSE");
	}

	// Checks whether object is team. Name is object name
	private String isTeam(String param) {
		return (findObject(ScriptUtils.getArg(param, 1)) instanceof ObjUnitTeam ? "TRUE" : "FALSE");
	}

	// Checks whether object is unit user. Name is object name
	private String isUser(String param) {
		return (findObject(ScriptUtils.getArg(param, 1)) instanceof ObjUnitUser ? "TRUE" : "FALSE");
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public String getResult() {
		return this.result;
	}

	public String getBooleanResult() {
		String result = this.getResult();
		// "TRUE" and "FALSE" are returned with the case they were stored in; a number above zero
		// gives TRUE, zero or below gives FALSE, so "9" gives TRUE and "-1" gives FALSE.
		if (!result.equalsIgnoreCase("TRUE") && !result.equalsIgnoreCase("FALSE")) {
			try {
				if (Double.parseDouble(result) > 0) {
					result = "TRUE";
				} else {
					result = "FALSE";
				}
			} catch (Exception exc) {
				// Text that is not a number, including the default "NULL" and quoted strings,
				// gives "NULL".
				result = "NULL";
			}
		}
		return result;
	}
}
