/*
 * Drives a hidden Word application over COM through JACOB to fill templates and bookmarks, merge
 * files, convert between save formats, and split marked-up question documents into one file per
 * section. Each public entry method calls ComThread.InitSTA and opens a document into the shared
 * document field through one of the open methods. It then works through the application's
 * Selection and closes the document in a finally block; only fillTemplate and quit shut Word down
 * and release the COM thread. The parse methods rewrite bracketed markers into "$$" labels,
 * convert the whole content into a table, walk its rows copying each part into a new document
 * through the clipboard, and return a JSON summary. The static initializer copies native libraries
 * into place when the class is initialized.
 */
package com.util.word;

import com.google.gson.Gson;
import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComThread;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;
import com.util.fileutil.FileCopier;
import com.util.fileutil.pdf.PdfPageSettings;
import com.util.fileutil.pdf.PdfSplitter;
import com.util.text.TimestampUtil;
import com.wkmk.tk.bo.TkQuestionsInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Word处理帮助类
 * 
 */
public class WordHelper {
	/**
	 * Values handed to Word's SaveAs as the format argument; SAVE_FORMAT_DEFAULT is what every
	 * split-out section file is saved with, and exportPagesAsPdf passes the same value as
	 * SAVE_FORMAT_PDF as a literal 17.
	 */
	public static final int SAVE_FORMAT_DEFAULT = 0;
	public static final int SAVE_FORMAT_7 = 7;
	public static final int SAVE_FORMAT_8 = 8;
	public static final int SAVE_FORMAT_9 = 9;
	public static final int SAVE_FORMAT_11 = 11;
	public static final int SAVE_FORMAT_12 = 12;
	/** PDF格式 */
	public static final int SAVE_FORMAT_PDF = 17;
	/**
	 * Maps each bracketed marker to "$$", a label and a tab. The parse methods detect marker rows
	 * by the "$$" and use the label, with "$$" stripped, as the exported key, so changing a label
	 * changes the JSON keys and breaks the metadata checks such as "题号" and "答案".
	 */
	private static Map<String, String> MARKER_REPLACEMENTS;
	/**
	 * Assigned the very same map instance as MARKER_REPLACEMENTS, so splitQuestionsToFiles
	 * performs exactly the same replacements, and an entry added through either name shows up
	 * under both.
	 */
	private static Map<String, String> FALLBACK_REPLACEMENTS;
	/**
	 * One static Gson serializes every result list into the JSON string the parse methods return.
	 */
	private static Gson gson = new Gson();
	/**
	 * Last Selection fetched by getSelection or mergeFiles; the parse and PDF methods fetch a
	 * fresh Selection from wordApp instead of reading this field.
	 */
	private Dispatch selection;
	/**
	 * Document most recently opened by openDocument, openReadOnly or openDocumentWithPassword;
	 * fillTable reads its tables and every entry method closes it in finally, so two calls running
	 * at once on one instance would close each other's document.
	 */
	private Dispatch document = null;
	/**
	 * Word application started by the constructor; quit sets it to null, after which this instance
	 * cannot reach Word again.
	 */
	private ActiveXComponent wordApp = null;
	/**
	 * The application's Documents collection, used both to open files and to Add the blank
	 * documents that receive split-out content.
	 */
	private Dispatch documents;

	static {
		MARKER_REPLACEMENTS = new HashMap<String, String>();
		FALLBACK_REPLACEMENTS = MARKER_REPLACEMENTS;
		MARKER_REPLACEMENTS.put("【*题号*】", "$$题号\t");
		MARKER_REPLACEMENTS.put("【*题干*】", "$$题干\t");
		MARKER_REPLACEMENTS.put("【*A*】", "$$选A项\t");
		MARKER_REPLACEMENTS.put("【*B*】", "$$选B项\t");
		MARKER_REPLACEMENTS.put("【*C*】", "$$选C项\t");
		MARKER_REPLACEMENTS.put("【*D*】", "$$选D项\t");
		MARKER_REPLACEMENTS.put("【*E*】", "$$选E项\t");
		MARKER_REPLACEMENTS.put("【*答案*】", "$$答案\t");
		MARKER_REPLACEMENTS.put("【*解析*】", "$$解析\t");
		MARKER_REPLACEMENTS.put("【*地区*】", "$$地区\t");
		MARKER_REPLACEMENTS.put("【*年份*】", "$$年份\t");
		MARKER_REPLACEMENTS.put("【*分值*】", "$$分值\t");
		MARKER_REPLACEMENTS.put("【*难度*】", "$$难度\t");
		// An empty or missing java.library.path aborts class initialization with a
		// RuntimeException, which leaves the whole class unusable.
		String libraryPath = System.getProperty("java.library.path");
		if (libraryPath == null || libraryPath.length() == 0) {
			throw new RuntimeException("java.library.path is null");
		}

		// Only the first token of the library path is used as the copy target.
		StringTokenizer tokenizer = new StringTokenizer(libraryPath, System.getProperty("path.separator"));
		if (!tokenizer.hasMoreElements()) {
			throw new RuntimeException("can not split library path:" + libraryPath);
		}

		String firstLibraryPath = tokenizer.nextToken();
		// Looks for a "dll" folder under the class-path root; the backslash separators tie both
		// the lookup and the copy target to Windows paths. listFiles returns null when the folder
		// is missing, and then nothing is copied.
		String classRootPath = WordHelper.class.getResource("/").getPath();
		File dllPath = new File(classRootPath + "\\dll");
		File[] dlls = dllPath.listFiles();
		if (dlls != null && dlls.length > 0) {
			File dllFile = null;
			for (File file : dlls) {
				// A library already present in the target directory is left alone even if the dll
				// folder holds a different one; a failed copy is only printed, and the remaining
				// files are still tried.
				dllFile = new File(firstLibraryPath + "\\" + file.getName());
				if (!dllFile.exists()) {
					try {
						FileCopier.copy(file.getPath(), dllFile.getPath());
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		}
	}

	/** 构造函数，初始化Word */
	public WordHelper() {
		// Each constructor call starts its own Word application object; COM initialization for the
		// calling thread is done later by the entry methods, not here.
		wordApp = new ActiveXComponent("Word.Application");
		wordApp.setProperty("Visible", new Variant(false)); // 不显示Word界面
		documents = wordApp.getProperty("Documents").toDispatch(); // 得到文档
	}

	/**
	 * 打开文档
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 当前文档的Dispatch
	 */
	public Dispatch openDocument(String filePath) {
		// Opens with the path as the only argument, so the document is editable; the result
		// replaces the shared document field as well as being returned.
		document = Dispatch.call(documents, "Open", new Object[] { filePath }).toDispatch();
		return document;
	}

	/**
	 * 以只读的方式打开文档
	 * 
	 * @param filePath
	 * @return
	 */
	public Dispatch openReadOnly(String filePath) {
		// The parse, bookmark and merge methods open sources through here and write their results
		// under new names, so the source file itself is never saved over.
		document = Dispatch.invoke(
				documents,
				"Open",
				Dispatch.Method,
				new Object[] { filePath, new Variant(false), new Variant(true) }, new int[1])
				.toDispatch();
		return document;
	}

	/**
	 * 以密码方式打开文档
	 * 
	 * @param filePath
	 * @param password
	 * @return
	 */
	public Dispatch openDocumentWithPassword(String filePath, String password) {
		// The password travels as the fifth positional argument of Open, after three fixed boolean
		// flags.
		document = Dispatch.callN(documents, "Open", new Object[] { filePath, new Variant(false), new Variant(false), new Variant(true), password }).toDispatch();
		return document;
	}

	/**
	 * 获取文档的选择
	 * 
	 * @return
	 */
	public Dispatch getSelection() {
		// Returns the application-wide Selection, which follows whichever document is active
		// rather than a particular one.
		selection = Dispatch.get(wordApp, "Selection").toDispatch();
		return selection;
	}

	/** 向上移动（即上移） */
	public void moveUp(Dispatch dispatch, int unit) {
		// Each call moves one step, so unit is a repeat count; zero or a negative value leaves the
		// position unchanged. The other three move methods follow the same rule.
		for (int i = 0; i < unit; i++) {
			Dispatch.call(dispatch, "MoveUp");
		}
	}

	/** 向下移动 */
	public void moveDown(Dispatch dispatch, int unit) {
		for (int i = 0; i < unit; i++) {
			Dispatch.call(dispatch, "MoveDown");
		}
	}

	/** 向左移动 */
	public void moveLeft(Dispatch dispatch, int unit) {
		for (int i = 0; i < unit; i++) {
			Dispatch.call(dispatch, "MoveLeft");
		}
	}

	/** 向右移动 */
	public void moveRight(Dispatch dispatch, int unit) {
		for (int i = 0; i < unit; i++) {
			Dispatch.call(dispatch, "MoveRight");
		}
	}

	/** 移动到文档开始处 */
	public void moveToStart(Dispatch dispatch) {
		// fillField calls this before each field so every search starts from the beginning of the
		// document.
		Dispatch.call(dispatch, "HomeKey", new Object[] { new Variant(6) });
	}

	/** 移动到文档末尾处 */
	public void moveToEnd(Dispatch dispatch) {
		Dispatch.call(dispatch, "EndKey", new Object[] { new Variant(6) });
	}

	/**
	 * 查找文本
	 * 
	 * @param dispatch
	 * @param findText
	 *            带查找的内容
	 * @return 查找到结果返回true，反之false
	 */
	public boolean findText(Dispatch dispatch, String findText) {
		// Configures the Find object of the given selection; when Execute succeeds the selection
		// moves onto the match, which is what lets setText and insertPicture act on the found text
		// right afterwards. MatchCase and MatchWholeWord make the field name match exactly as a
		// whole word.
		Dispatch find = Dispatch.call(dispatch, "Find").toDispatch();
		Dispatch.put(find, "Text", findText);
		Dispatch.put(find, "Forward", "True");
		Dispatch.put(find, "Format", "True");
		Dispatch.put(find, "MatchCase", "True");
		Dispatch.put(find, "MatchWholeWord", "True");
		boolean bool = Dispatch.call(find, "Execute").getBoolean();
		return bool;
	}

	/**
	 * 设置文本
	 * 
	 * @param dispatch
	 * @param setText
	 *            需要设置的文本内容
	 */
	public void setText(Dispatch dispatch, String setText) {
		// Replaces the text of the given selection or range, normally the match just found by
		// findText.
		Dispatch.put(dispatch, "Text", setText);
	}

	/**
	 * 向模板域赋值的方法
	 * 
	 * @param dispatch
	 *            模板对应的Dispatch对象
	 * @param fieldName
	 *            域名
	 * @param dataValue
	 *            域值
	 */
	public void fillField(Dispatch dispatch, String fieldName, Object dataValue) {
		// Lists, or names starting with "table", go to fillTable; any other value is cast to
		// String, so a value that is neither a String nor a List throws ClassCastException.
		moveToStart(dispatch);
		if (fieldName.startsWith("table") || dataValue instanceof List) {
			fillTable(dispatch, fieldName, (List) dataValue);
		} else {
			String value = (String) dataValue;
			// A value counts as a picture when the field name contains "image" or the value
			// contains ".bmp", ".jpg" or ".gif" anywhere, not only at the end; "photo.jpg" and
			// "a.jpg.txt" both take the picture branch.
			if (fieldName.indexOf("image") != -1 || value.lastIndexOf(".bmp") != -1 || value.lastIndexOf(".jpg") != -1 || value.lastIndexOf(".gif") != -1) { // 是否图片
				while (findText(dispatch, fieldName)) {
					insertPicture(dispatch, value);
					Dispatch.call(dispatch, "MoveRight");
				}
			} else {
				// Every occurrence is replaced: after each replacement MoveRight collapses the
				// selection past it, so the next findText continues forward instead of matching
				// the same spot again.
				while (findText(dispatch, fieldName)) {
					setText(dispatch, value);
					Dispatch.call(dispatch, "MoveRight");
				}
			}
		}
	}

	/**
	 * 插入图片
	 * 
	 * @param dispatch
	 * @param path
	 *            图片所在的物理路径
	 */
	public void insertPicture(Dispatch dispatch, String path) {
		// Adds the picture at the given path through AddPicture on the InlineShapes of the
		// dispatch passed in, normally the selection on a found field.
		Dispatch InlineShapes = Dispatch.get(dispatch, "InLineShapes").toDispatch();
		Dispatch.call(InlineShapes, "AddPicture", new Object[] { path });
	}

	/**
	 * 表格填充数据
	 * 
	 * @param dispatch
	 * @param mark
	 *            table$i@j i代表开始填充的行,j代表第几个表格
	 * @param data
	 *            要填充的数据
	 */
	public void fillTable(Dispatch dispatch, String mark, List data) {
		// data holds a header row of column identifiers at index 0, followed by value rows; a list
		// holding only the header prints a message and fills nothing.
		int rows = data.size();
		if (rows == 1) {
			System.out.println("Empty table!");
			return;
		}
		String[] fields = (String[]) data.get(0); // 第一行是字段名
		// Parses marks of the form "table$i@j": for "table$2@1" the table is item "1" and cur_row
		// is 2, so the first value row (i = 1) lands in table row 2, the next in row 3, and so on
		// (row = cur_row + i - 1).
		String the_table = mark.substring(mark.lastIndexOf("@") + 1);
		int cur_row = Integer.parseInt(mark.substring(mark.lastIndexOf("$") + 1, mark.lastIndexOf("@"))); // 开始行
		// Reads the shared document field, so a document must already have been opened through one
		// of the open methods.
		Dispatch tables = Dispatch.get(document, "Tables").toDispatch();
		Dispatch table = Dispatch.call(tables, "Item", new Object[] { new Variant(the_table) }).toDispatch();
		Dispatch rows2 = Dispatch.get(table, "Rows").toDispatch();
		for (int i = 1; i < rows; i++) {
			String[] values = (String[]) data.get(i);
			// At most one row is added per value row, and only when the table is short of the
			// target row; with cur_row 2 and a one-row table, the first value row triggers one Add
			// to reach row 2.
			if (Dispatch.get(rows2, "Count").getInt() < (cur_row + i - 1))
				Dispatch.call(rows2, "Add");
			for (int k = 0; k < values.length; k++) {
				// The column argument is the header string at the same index, so a value row must
				// not have more entries than the header. The cell is selected, and the font of the
				// dispatch passed in is reset before its text is written, so that dispatch must be
				// the application selection.
				Dispatch cell = Dispatch.call(table, "Cell", new Object[] { Integer.toString(cur_row + i - 1), fields[k] }).toDispatch();
				Dispatch.call(cell, "Select");
				Dispatch font = Dispatch.get(dispatch, "Font").toDispatch();
				Dispatch.put(font, "Bold", "0");
				Dispatch.put(font, "Italic", "0");
				Dispatch.put(dispatch, "Text", values[k]);
			}
		}
	}

	/**
	 * 另存为
	 * 
	 * @param fileName
	 */
	public void saveAsFile(String fileName) {
		// Saves through WordBasic's FileSaveAs, which acts on the active document rather than on
		// the document field.
		Dispatch waDispatch = Dispatch.call(wordApp, "WordBasic").getDispatch();
		Dispatch.call(waDispatch, "FileSaveAs", new Object[] { fileName });
	}

	/** 关闭文档 */
	public void closeDocument(Dispatch dispatch) {
		if (dispatch != null) {
			// In-memory edits, such as the marker replacements and table conversion done by the
			// parse methods, are dropped here rather than written back to the source file.
			Dispatch.call(dispatch, "Close", new Object[] { new Variant(0) }); // 放弃文档修改
		}
	}

	/** 退出Word */
	public void quit() {
		if (wordApp != null) {
			// After Word quits, the fields are cleared and ComThread.Release ends the COM
			// apartment opened by the entry methods' InitSTA calls, so the instance cannot be used
			// again.
			wordApp.invoke("Quit", new Variant[0]);
			wordApp = null;
		}
		this.selection = null;
		this.documents = null;
		ComThread.Release();
	}

	/**
	 * 根据模板填充
	 * 
	 * @param template   模板路径
	 * @param targetpath 保存新文件的路径
	 * @param paramMap   要填充的数据
	 */
	public void fillTemplate(String template, String targetpath, HashMap paramMap) {
		// The finally block both closes the template and calls quit, so this helper is finished
		// once fillTemplate returns and a new WordHelper is needed for further work.
		ComThread.InitSTA();
		try {
			document = openDocument(template); // 打开word文件
			Dispatch dispatch = getSelection();
			// Keys are filled in HashMap iteration order, which is unspecified, so when one field
			// name contains another, which one is replaced first can vary; every key must be a
			// String.
			Iterator it = paramMap.keySet().iterator();
			String key;
			while (it.hasNext()) {
				key = (String) it.next();
				fillField(dispatch, key, paramMap.get(key));
			}
			// The result is saved through WordBasic and the template is then closed without its
			// edits, leaving it unchanged on disk; exceptions are only printed, and the method
			// returns normally either way.
			saveAsFile(targetpath);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
			quit();
		}
	}

	/**
	 * 以格式8另存为
	 * 
	 * @param bakFile
	 *            源文件的全路径
	 * @param destFile
	 *            生成文件的全路径
	 */
	public void saveAsFormat8(String bakFile, String destFile) {
		saveAsWithFormat(bakFile, SAVE_FORMAT_8, destFile);
	}

	/**
	 * 以格式9另存为
	 * 
	 * @param bakFile
	 *            源文件的全路径
	 * @param destFile
	 *            生成文件的全路径
	 */
	public void saveAsFormat9(String bakFile, String destFile) {
		saveAsWithFormat(bakFile, SAVE_FORMAT_9, destFile);
	}

	/**
	 * 以格式11另存为
	 * 
	 * @param bakFile
	 *            源文件的全路径
	 * @param destFile
	 *            生成文件的全路径
	 */
	public void saveAsFormat11(String bakFile, String destFile) {
		saveAsWithFormat(bakFile, SAVE_FORMAT_11, destFile);
	}

	/**
	 * 另存为pdf格式
	 * 
	 * @param bakFile
	 * @param destFile
	 */
	public void saveAsPdf(String bakFile, String destFile) {
		saveAsWithFormat(bakFile, SAVE_FORMAT_PDF, destFile);
	}

	/**
	 * Shared by the saveAs wrappers: opens the source editable, writes it to destFile with the
	 * given format code, and closes the source without saving. Word is not quit, so one helper can
	 * convert several files before quit is called.
	 */
	public void saveAsWithFormat(String bakFile, int saveformat, String destFile) {
		ComThread.InitSTA();
		try {
			document = openDocument(bakFile); // 打开源文件
			Dispatch.invoke(document, "SaveAs", Dispatch.Method, new Object[] { // 另存为指定格式
			destFile, new Variant(saveformat) }, new int[1]);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
	}

	/**
	 * 解析word文档中的表格数据
	 * 
	 * @param docPath   文档地址
	 * @param imagePath 拆分文件保存地址
	 * @return
	 */
	public String parseTables(String docPath, String imagePath) {
		// Collects one map per table, from first-column label to split file name, and serializes
		// it as a JSON array even when an exception stops the walk partway.
		ArrayList<Map<String, String>> response = new ArrayList<Map<String, String>>();
		ComThread.InitSTA();
		try {
			document = openReadOnly(docPath);
			int i, j;
			Dispatch tables = Dispatch.get(document, "Tables").toDispatch();
			Dispatch table, borders;
			int tableCnt = Dispatch.get(tables, "Count").getInt();
			for (i = 1; i <= tableCnt; i++) {
				table = Dispatch.call(tables, "Item", new Object[] { new Variant(i) }).toDispatch();
				for (j = 1; j <= 6; j++) {
					// Sets LineStyle 0 on each border addressed by index -1 through -6 of every
					// table before its rows are exported; the change is discarded when the
					// document is closed without saving.
					borders = Dispatch.call(table, "Borders", new Object[] { -j }).toDispatch();
					Dispatch.put(borders, "LineStyle", new Variant(0));
				}
				// 对每行的内容进行分析
				exportTableRows(i, table, imagePath, response);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
		return gson.toJson(response);
	}

	// 对每行的内容进行分析
	private void exportTableRows(int currentIndex, Dispatch table, String imagePath, List<Map<String, String>> response) {
		// cells holds the Columns collection; its Count gives the number of columns visited in
		// each row.
		Dispatch rows, cells, range, c;
		rows = Dispatch.get(table, "Rows").toDispatch();
		cells = Dispatch.get(table, "Columns").toDispatch();
		int rowCnt = Dispatch.get(rows, "Count").getInt();
		int columnCnt = Dispatch.get(cells, "Count").getInt();
		int i, k;
		// One map per table, filled in row order so the JSON keeps the document's order; a
		// repeated first-column label overwrites the earlier file name, although the earlier file
		// is still written.
		Map<String, String> exportRow = new LinkedHashMap<String, String>();
		String firstColumn = null; // 第一列内容
		String fileName = null; // 文件名称
		for (i = 1; i <= rowCnt; i++) { // 行
			for (k = 1; k <= columnCnt; k++) { // 列
				c = Dispatch.call(table, "Cell", new Object[] { Integer.valueOf(i), Integer.valueOf(k) }).toDispatch();
				range = Dispatch.get(c, "Range").toDispatch();
				if (k == 1) { // 获取第一列内容
					// Word cell text ends with a carriage return plus char 7; removing that pair
					// and trimming leaves the visible label, so "题干" followed by that pair becomes
					// "题干".
					firstColumn = Dispatch.get(range, "Text").getString().replace("\r" + (char) 7, "").trim();
				} else if (k == 2) { // 复制第二列内容
					// File names combine the table index with the zero-based row, so row 3 of
					// table 2 gives "2_2.doc". The second column is selected, adjusted with
					// MoveLeft and copied, leaving the clipboard filled for pasteAndSave; columns
					// past the second are visited but ignored.
					fileName = currentIndex + "_" + (i - 1) + ".doc";
					Dispatch.call(range, "Select");
					Dispatch selection = Dispatch.get(wordApp, "Selection").toDispatch();
					Dispatch.call(selection, "MoveLeft", new Object[] { new Variant(1), new Variant(1), new Variant(2) });
					Dispatch.call(selection, "Copy");
				}
			}
			// Metadata rows (题号, 答案, 地区, 年份, 分值, 难度) produce neither a map entry nor a file; every
			// other row is pasted into a new document saved under imagePath, joined with a
			// backslash.
			if (!("题号".equals(firstColumn) || "答案".equals(firstColumn) || "地区".equals(firstColumn) || "年份".equals(firstColumn) || "分值".equals(firstColumn) || "难度".equals(firstColumn))) {
				exportRow.put(firstColumn, fileName);
				pasteAndSave(imagePath + "\\" + fileName);
			}
		}
		response.add(exportRow);
	}

	/**
	 * 拆分word文档（通过表格解析的方式）
	 * 
	 * @param outpath
	 */
	public String splitQuestionsToFiles(String filePath, String outpath) {
		// Splits a marked-up question document into one .doc per marker section and returns a JSON
		// array with one map per question, from label to file name. Unlike parseQuestions, it
		// writes a file for the metadata labels too and keeps no question-number state.
		List<Map<String, String>> response = new ArrayList<Map<String, String>>();
		ComThread.InitSTA();
		try {
			long begin = System.currentTimeMillis();
			document = openReadOnly(filePath); // 打开文档
			Dispatch selection = Dispatch.get(wordApp, "Selection").toDispatch();
			// 将文档中的占位符全部替换成表格分隔符
			String value = null;
			// Each marker is replaced throughout the document, with the search restarting at the
			// document start for every marker; every replacement ends in a tab before the whole
			// content is converted to a table.
			for (String mark : FALLBACK_REPLACEMENTS.keySet()) {
				value = FALLBACK_REPLACEMENTS.get(mark);
				Dispatch.call(selection, "HomeKey", new Object[] { new Variant(6) });
				while (findText(selection, mark)) {
					setText(selection, value);
					Dispatch.call(selection, "MoveRight");
				}
			}
			// 转换成表格
			Dispatch range = Dispatch.get(document, "Content").toDispatch();
			Dispatch table = convertToTable(range);
			// Same border settings as parseTables, applied to the table built from the whole
			// content.
			for (int i = 1; i <= 6; i++) {
				Dispatch borders = Dispatch.call(table, "Borders", new Object[] { -i }).toDispatch();
				Dispatch.put(borders, "LineStyle", new Variant(0));
			}
			long end1 = System.currentTimeMillis();
			System.out.println("解析耗时:" + (end1 - begin));
			Dispatch rows = Dispatch.get(table, "Rows").toDispatch();
			// Rows are walked in order with two pieces of state: exportRow, the map for the
			// current question, and newdoc, the open document receiving the current section.
			int rowCnt = Dispatch.get(rows, "Count").getInt();
			Dispatch cell1, cell2, c, r, newSelection, rangeCell, cellCharactars, valueCharactars;
			Map<String, String> exportRow = new LinkedHashMap<String, String>();
			String fileName = null; // 文件名
			Dispatch newdoc = null;
			String content = null;
			// amount numbers files within a question and fileCount numbers questions: the first
			// question's 题干, 选A项 and 选B项 sections become 1_1.doc, 1_2.doc and 1_3.doc, and the
			// next 题干 row moves on to 2_1.doc.
			int amount = 1;
			int fileCount = 1;
			for (int i = 1; i <= rowCnt; i++) { // 行
				cell1 = Dispatch.call(table, "Cell", new Object[] { i, 1 }).toDispatch();
				cell2 = Dispatch.call(table, "Cell", new Object[] { i, 2 }).toDispatch();
				rangeCell = Dispatch.get(cell1, "Range").toDispatch();
				c = rangeCell;
				content = Dispatch.get(rangeCell, "Text").getString().replace("\r" + (char) 7, "").trim();
				cellCharactars = Dispatch.get(rangeCell, "Characters").toDispatch();
				int cellCnt = Dispatch.get(cellCharactars, "Count").getInt();
				// A row whose first cell is empty apart from its end-of-cell character is skipped
				// entirely and does not separate sections.
				if ("".equals(content) && cellCnt == 1) {
					continue;// 对于空行忽略
				}
				// A 题干 row closes the previous question's map, but only once a section document
				// exists, so the first 题干 in the file does not add an empty map.
				if (newdoc != null && "题干".equals(content.replace("$$", "").replace("\r" + (char) 7, "").trim())) {
					// 新题目开始
					fileCount++;
					response.add(exportRow);
					exportRow = new LinkedHashMap<String, String>();
					amount = 1;
				}
				// Any "$$" in the first cell marks a new section; rows without it are continuation
				// text, and their first cell is appended to the current section document.
				boolean flag = content.indexOf("$$") > -1 ? true : false; // 是否是新的文档
				Dispatch.call(document, "Select"); // 选中整篇文档
				if (flag) { // 如果是一个新的文档
					if (newdoc != null) {
						// The previous section is saved under its own name before fileName moves
						// on, which is why the save has to come before the new name is built.
						Dispatch.call(newdoc, "SaveAs", outpath + "\\" + fileName, new Variant(SAVE_FORMAT_DEFAULT));
						Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
					}
					fileName = fileCount + "_" + amount + ".doc";
					exportRow.put(content.replace("$$", "").replace("\r" + (char) 7, "").trim(), fileName);
					amount++;
					newdoc = Dispatch.call(documents, "Add").toDispatch();
					// For a label row the content to copy is the second cell; for a continuation
					// row c stays on the first cell set above.
					c = Dispatch.get(cell2, "Range").toDispatch();
				}
				content = Dispatch.get(c, "Text").getString().replace("\r" + (char) 7, "").trim();
				valueCharactars = Dispatch.get(c, "Characters").toDispatch();
				int cnt = Dispatch.get(valueCharactars, "Count").getInt();
				// A cell empty apart from its end-of-cell character copies nothing; otherwise its
				// content travels through the clipboard to the end of the section document, and
				// continuation rows get "\r\n" inserted first so each pasted cell starts on its
				// own line.
				if (!"".equals(content) || cnt != 1) {
					Dispatch.call(c, "Select");
					r = Dispatch.get(wordApp, "Selection").toDispatch();
					Dispatch.call(r, "MoveLeft", new Object[] { new Variant(1), new Variant(1), new Variant(1) });
					Dispatch.call(r, "Copy");
					Dispatch.call(newdoc, "Select");
					newSelection = Dispatch.get(wordApp, "Selection").toDispatch();
					if (!flag) { // 在单元格之间分割空一行
						Dispatch.call(newSelection, "InsertAfter", new Object[] { "\r\n" });
					}
					Dispatch.call(newSelection, "EndKey", new Object[] { new Variant(6) });
					r = Dispatch.get(newSelection, "Range").toDispatch();
					Dispatch.call(r, "Paste");
				}
			}
			// The last question's map is added only if it has entries, and the last open section
			// document is saved after the loop, because no later label row triggers its save.
			if (!exportRow.isEmpty()) {
				response.add(exportRow);
			}
			Dispatch.call(newdoc, "SaveAs", outpath + "\\" + fileName, new Variant(SAVE_FORMAT_DEFAULT));
			Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
			long end2 = System.currentTimeMillis();
			System.out.println("总共耗时:" + (end2 - begin));
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
		return gson.toJson(response);
	}

	/**
	 * 拆分word文档
	 * 
	 * @param filePath  文档路径
	 * @param outpath   完成路径（本地路径）
	 * @param urlPrefix url显示前缀（网络路径）
	 */
	public String parseQuestions(String filePath, String outpath, String urlPrefix) {
		// Returns a JSON array of TkQuestionsInfo, one per question; metadata labels store the
		// second-cell text directly, and every other label stores urlPrefix plus the name of the
		// .doc file holding that section.
		List<TkQuestionsInfo> response = new ArrayList<TkQuestionsInfo>();
		// pendingNo and hasNo handle a 题号 row placed before the next question's 题干: when the
		// current question already has a number, a further 题号 is held in pendingNo and applied to
		// the next question when its 题干 arrives.
		String pendingNo = null; // 下一题的题号
		boolean hasNo = false; // 当前题目是否已有题号
		ComThread.InitSTA();
		try {
			long begin = System.currentTimeMillis();
			document = openReadOnly(filePath); // 打开文档
			Dispatch selection = Dispatch.get(wordApp, "Selection").toDispatch();
			// 将文档中的编号占位符全部替换成表格分隔符
			String value = null;
			for (String mark : MARKER_REPLACEMENTS.keySet()) {
				value = MARKER_REPLACEMENTS.get(mark);
				Dispatch.call(selection, "HomeKey", new Object[] { new Variant(6) });
				while (findText(selection, mark)) {
					setText(selection, value);
					Dispatch.call(selection, "MoveRight");
				}
			}
			// 转换成表格
			Dispatch range = Dispatch.get(document, "Content").toDispatch();
			Dispatch table = convertToTable(range);
			for (int i = 1; i <= 6; i++) {
				Dispatch borders = Dispatch.call(table, "Borders", new Object[] { -i }).toDispatch();
				Dispatch.put(borders, "LineStyle", new Variant(0));
			}
			Dispatch rows = Dispatch.get(table, "Rows").toDispatch();
			int rowCnt = Dispatch.get(rows, "Count").getInt();
			Dispatch cell1, cell2, c, r;
			String content, value2;
			TkQuestionsInfo exportRow = new TkQuestionsInfo();
			int fileCount = 1;
			// 子文件名称的前缀
			String childFilePrex = TimestampUtil.currentTimestampId();
			String fileName = null; // 文件名
			Dispatch newdoc = null;
			Dispatch newSelection, rangeCell, cellCharactars, valueCharactars;
			for (int i = 1; i <= rowCnt; i++) { // 行
				cell1 = Dispatch.call(table, "Cell", new Object[] { i, 1 }).toDispatch();
				cell2 = Dispatch.call(table, "Cell", new Object[] { i, 2 }).toDispatch();
				rangeCell = Dispatch.get(cell1, "Range").toDispatch();
				c = rangeCell;
				content = Dispatch.get(rangeCell, "Text").getString().replace("\r" + (char) 7, "").trim();
				// value2 is the second-cell text, read for every row but used only when the row is
				// a metadata label.
				value2 = Dispatch.get(Dispatch.get(cell2, "Range").toDispatch(), "Text").getString().replace("\r" + (char) 7, "").trim();
				cellCharactars = Dispatch.get(rangeCell, "Characters").toDispatch();
				int cellCnt = Dispatch.get(cellCharactars, "Count").getInt();
				if ("".equals(content) && cellCnt == 1) {
					continue;// 对于空行忽略
				}
				// When a 题干 row starts the next question, the finished TkQuestionsInfo is added
				// and hasNo becomes true only if a number is waiting. Example: rows 题号 5, 题干, …,
				// 题号 6, 题干 give question 1 the number 5 and question 2 the number 6.
				if (newdoc != null && "题干".equals(content.replace("$$", "").trim())) { // 新题目开始
					response.add(exportRow);
					fileCount = 1;
					childFilePrex = TimestampUtil.currentTimestampId();
					exportRow = new TkQuestionsInfo();
					hasNo = pendingNo != null;
					if (hasNo) {
						exportRow.setItem("题号", pendingNo);
						pendingNo = null;
					}
				}
				boolean flag = content.indexOf("$$") > -1 ? true : false; // 是否是新的文档
				content = content.replace("$$", "").trim();
				Dispatch.call(document, "Select"); // 选中整篇文档
				if (flag) { // 如果是一个新的文档
					// Metadata rows never open a file and never receive pasted content; the
					// continue skips the copy step below.
					if ("题号".equals(content) || "答案".equals(content) || "地区".equals(content) || "年份".equals(content) || "分值".equals(content) || "难度".equals(content)) {
						// 直接记录第二列的文本
						if ("题号".equals(content) && hasNo) {
							pendingNo = value2; // 题号在题干之前，属于下一题
							continue;
						}
						// A 题号 row on a question that has no number yet sets hasNo, so any further
						// 题号 before the next 题干 is deferred to the next question.
						hasNo = hasNo || "题号".equals(content);
						exportRow.setItem(content, value2);
						continue;
					} else {
						if (newdoc != null) {
							// The file path joins outpath, urlPrefix and fileName directly, while
							// the stored value is urlPrefix plus fileName, so the stored value is
							// the file's path relative to outpath.
							Dispatch.call(newdoc, "SaveAs", outpath + urlPrefix + fileName, new Variant(SAVE_FORMAT_DEFAULT));
							Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
						}
						// The post-increment uses the current count and then advances it:
						// fileCount 1 gives "1.doc", and the prefix is then put in front as
						// "<id>_1.doc".
						fileName = fileCount++ + ".doc";
						fileName = childFilePrex + "_" + fileName;
						exportRow.setItem(content, urlPrefix + fileName);
						newdoc = Dispatch.call(documents, "Add").toDispatch();
						c = Dispatch.get(cell2, "Range").toDispatch();
					}
				}
				// The copy step works as in splitQuestionsToFiles: second cell for a section
				// label, first cell for continuation text, with a line break before continuation
				// pastes.
				content = Dispatch.get(c, "Text").getString().replace("\r" + (char) 7, "").trim();
				valueCharactars = Dispatch.get(c, "Characters").toDispatch();
				int cnt = Dispatch.get(valueCharactars, "Count").getInt();
				if (!"".equals(content) || cnt != 1) {
					Dispatch.call(c, "Select");
					r = Dispatch.get(wordApp, "Selection").toDispatch();
					Dispatch.call(r, "MoveLeft", new Object[] { new Variant(1), new Variant(1), new Variant(1) });
					Dispatch.call(r, "Copy");
					Dispatch.call(newdoc, "Select");
					newSelection = Dispatch.get(wordApp, "Selection").toDispatch();
					if (!flag) { // 在单元格之间分割空一行
						Dispatch.call(newSelection, "InsertAfter", new Object[] { "\r\n" });
					}
					Dispatch.call(newSelection, "EndKey", new Object[] { new Variant(6) });
					r = Dispatch.get(newSelection, "Range").toDispatch();
					Dispatch.call(r, "Paste");
				}
			}
			// The last question is added even if it holds no items, and the last section document
			// is saved here, since no following label row saves it.
			response.add(exportRow);
			Dispatch.call(newdoc, "SaveAs", outpath + urlPrefix + fileName, new Variant(SAVE_FORMAT_DEFAULT));
			Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
			long end2 = System.currentTimeMillis();
			System.out.println("总共耗时:" + (end2 - begin));
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
		return gson.toJson(response);
	}

	/**
	 * 解析题目并拆分文件
	 * 
	 * @param filePath  文档路径
	 * @param outpath   完成路径（本地路径）
	 * @param urlPrefix url显示前缀（网络路径）
	 */
	public String parseQuestionsInBlocks(String filePath, String outpath, String urlPrefix) {
		// Performs the same steps as parseQuestions, with the same metadata labels, pending-number
		// handling and file naming, so both produce JSON of the same shape for the same input.
		List<TkQuestionsInfo> response = new ArrayList<TkQuestionsInfo>();
		String pendingNo = null; // 下一题的题号
		boolean hasNo = false; // 当前题目是否已有题号
		ComThread.InitSTA();
		try {
			long begin = System.currentTimeMillis();
			document = openReadOnly(filePath); // 打开文档
			Dispatch selection = Dispatch.get(wordApp, "Selection").toDispatch();
			// 将文档中的编号占位符全部替换成表格分隔符
			String value = null;
			for (String mark : MARKER_REPLACEMENTS.keySet()) {
				value = MARKER_REPLACEMENTS.get(mark);
				Dispatch.call(selection, "HomeKey", new Object[] { new Variant(6) });
				while (findText(selection, mark)) {
					setText(selection, value);
					Dispatch.call(selection, "MoveRight");
				}
			}
			// 转换成表格
			Dispatch range = Dispatch.get(document, "Content").toDispatch();
			Dispatch table = convertToTable(range);
			for (int i = 1; i <= 6; i++) {
				Dispatch borders = Dispatch.call(table, "Borders", new Object[] { -i }).toDispatch();
				Dispatch.put(borders, "LineStyle", new Variant(0));
			}
			Dispatch rows = Dispatch.get(table, "Rows").toDispatch();
			int rowCnt = Dispatch.get(rows, "Count").getInt();
			Dispatch cell1, cell2, c, r;
			String content, value2;
			TkQuestionsInfo exportRow = new TkQuestionsInfo();
			int fileCount = 1;
			// 子文件名称的前缀
			String childFilePrex = TimestampUtil.currentTimestampId();
			String fileName = null; // 文件名
			Dispatch newdoc = null;
			Dispatch newSelection, rangeCell, cellCharactars, valueCharactars;
			for (int i = 1; i <= rowCnt; i++) { // 行
				cell1 = Dispatch.call(table, "Cell", new Object[] { i, 1 }).toDispatch();
				cell2 = Dispatch.call(table, "Cell", new Object[] { i, 2 }).toDispatch();
				rangeCell = Dispatch.get(cell1, "Range").toDispatch();
				c = rangeCell;
				content = Dispatch.get(rangeCell, "Text").getString().replace("\r" + (char) 7, "").trim();
				value2 = Dispatch.get(Dispatch.get(cell2, "Range").toDispatch(), "Text").getString().replace("\r" + (char) 7, "").trim();
				cellCharactars = Dispatch.get(rangeCell, "Characters").toDispatch();
				int cellCnt = Dispatch.get(cellCharactars, "Count").getInt();
				if ("".equals(content) && cellCnt == 1) {
					continue;// 对于空行忽略
				}
				if (newdoc != null && "题干".equals(content.replace("$$", "").trim())) { // 新题目开始
					response.add(exportRow);
					fileCount = 1;
					childFilePrex = TimestampUtil.currentTimestampId();
					exportRow = new TkQuestionsInfo();
					hasNo = pendingNo != null;
					if (hasNo) {
						exportRow.setItem("题号", pendingNo);
						pendingNo = null;
					}
				}
				boolean flag = content.indexOf("$$") > -1 ? true : false; // 是否是新的文档
				content = content.replace("$$", "").trim();
				Dispatch.call(document, "Select"); // 选中整篇文档
				if (flag) { // 如果是一个新的文档
					// Metadata labels store the second-cell text directly and open no file,
					// exactly as in parseQuestions.
					if ("题号".equals(content) || "答案".equals(content) || "地区".equals(content) || "年份".equals(content) || "分值".equals(content) || "难度".equals(content)) {
						// 直接记录第二列的文本
						if ("题号".equals(content) && hasNo) {
							pendingNo = value2; // 题号在题干之前，属于下一题
							continue;
						}
						hasNo = hasNo || "题号".equals(content);
						exportRow.setItem(content, value2);
						continue;
					} else {
						if (newdoc != null) {
							// The previous section is saved under outpath + urlPrefix + fileName
							// before the next name is built.
							Dispatch.call(newdoc, "SaveAs", outpath + urlPrefix + fileName, new Variant(SAVE_FORMAT_DEFAULT));
							Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
						}
						fileName = fileCount++ + ".doc";
						fileName = childFilePrex + "_" + fileName;
						exportRow.setItem(content, urlPrefix + fileName);
						newdoc = Dispatch.call(documents, "Add").toDispatch();
						c = Dispatch.get(cell2, "Range").toDispatch();
					}
				}
				content = Dispatch.get(c, "Text").getString().replace("\r" + (char) 7, "").trim();
				valueCharactars = Dispatch.get(c, "Characters").toDispatch();
				int cnt = Dispatch.get(valueCharactars, "Count").getInt();
				if (!"".equals(content) || cnt != 1) {
					Dispatch.call(c, "Select");
					r = Dispatch.get(wordApp, "Selection").toDispatch();
					Dispatch.call(r, "MoveLeft", new Object[] { new Variant(1), new Variant(1), new Variant(1) });
					Dispatch.call(r, "Copy");
					Dispatch.call(newdoc, "Select");
					newSelection = Dispatch.get(wordApp, "Selection").toDispatch();
					if (!flag) { // 在单元格之间分割空一行
						Dispatch.call(newSelection, "InsertAfter", new Object[] { "\r\n" });
					}
					Dispatch.call(newSelection, "EndKey", new Object[] { new Variant(6) });
					r = Dispatch.get(newSelection, "Range").toDispatch();
					Dispatch.call(r, "Paste");
				}
			}
			// Adds the final question and saves the final section document, which no later label
			// row would save.
			response.add(exportRow);
			Dispatch.call(newdoc, "SaveAs", outpath + urlPrefix + fileName, new Variant(SAVE_FORMAT_DEFAULT));
			Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
			long end2 = System.currentTimeMillis();
			System.out.println("总共耗时:" + (end2 - begin));
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
		return gson.toJson(response);
	}

	/**
	 * 解析题目但不需要解析答案
	 * 
	 * @param filePath  文档路径
	 * @param outpath   完成路径（本地路径）
	 * @param urlPrefix url显示前缀（网络路径）
	 */
	public String parseQuestionsNoAnswer(String filePath, String outpath, String urlPrefix) {
		// Differs from parseQuestions only in the metadata list below, where 答案 is absent, so an
		// answer section is split into its own .doc file and stored as a URL rather than as plain
		// text.
		List<TkQuestionsInfo> response = new ArrayList<TkQuestionsInfo>();
		String pendingNo = null; // 下一题的题号
		boolean hasNo = false; // 当前题目是否已有题号
		ComThread.InitSTA();
		try {
			long begin = System.currentTimeMillis();
			document = openReadOnly(filePath); // 打开文档
			Dispatch selection = Dispatch.get(wordApp, "Selection").toDispatch();
			// 将文档中的编号占位符全部替换成表格分隔符
			String value = null;
			for (String mark : MARKER_REPLACEMENTS.keySet()) {
				value = MARKER_REPLACEMENTS.get(mark);
				Dispatch.call(selection, "HomeKey", new Object[] { new Variant(6) });
				while (findText(selection, mark)) {
					setText(selection, value);
					Dispatch.call(selection, "MoveRight");
				}
			}
			// 转换成表格
			Dispatch range = Dispatch.get(document, "Content").toDispatch();
			Dispatch table = convertToTable(range);
			for (int i = 1; i <= 6; i++) {
				Dispatch borders = Dispatch.call(table, "Borders", new Object[] { -i }).toDispatch();
				Dispatch.put(borders, "LineStyle", new Variant(0));
			}
			Dispatch rows = Dispatch.get(table, "Rows").toDispatch();
			int rowCnt = Dispatch.get(rows, "Count").getInt();
			Dispatch cell1, cell2, c, r;
			String content, value2;
			TkQuestionsInfo exportRow = new TkQuestionsInfo();
			int fileCount = 1;
			// 子文件名称的前缀
			String childFilePrex = TimestampUtil.currentTimestampId();
			String fileName = null; // 文件名
			Dispatch newdoc = null;
			Dispatch newSelection, rangeCell, cellCharactars, valueCharactars;
			for (int i = 1; i <= rowCnt; i++) { // 行
				cell1 = Dispatch.call(table, "Cell", new Object[] { i, 1 }).toDispatch();
				cell2 = Dispatch.call(table, "Cell", new Object[] { i, 2 }).toDispatch();
				rangeCell = Dispatch.get(cell1, "Range").toDispatch();
				c = rangeCell;
				content = Dispatch.get(rangeCell, "Text").getString().replace("\r" + (char) 7, "").trim();
				value2 = Dispatch.get(Dispatch.get(cell2, "Range").toDispatch(), "Text").getString().replace("\r" + (char) 7, "").trim();
				cellCharactars = Dispatch.get(rangeCell, "Characters").toDispatch();
				int cellCnt = Dispatch.get(cellCharactars, "Count").getInt();
				if ("".equals(content) && cellCnt == 1) {
					continue;// 对于空行忽略
				}
				if (newdoc != null && "题干".equals(content.replace("$$", "").trim())) { // 新题目开始
					response.add(exportRow);
					fileCount = 1;
					childFilePrex = TimestampUtil.currentTimestampId();
					exportRow = new TkQuestionsInfo();
					hasNo = pendingNo != null;
					if (hasNo) {
						exportRow.setItem("题号", pendingNo);
						pendingNo = null;
					}
				}
				boolean flag = content.indexOf("$$") > -1 ? true : false; // 是否是新的文档
				content = content.replace("$$", "").trim();
				Dispatch.call(document, "Select"); // 选中整篇文档
				if (flag) { // 如果是一个新的文档
					// Without 答案 here, an 答案 row falls to the else branch and opens a new section
					// file like 题干 or an option.
					if ("题号".equals(content) || "地区".equals(content) || "年份".equals(content) || "分值".equals(content) || "难度".equals(content)) {
						// 直接记录第二列的文本
						if ("题号".equals(content) && hasNo) {
							pendingNo = value2; // 题号在题干之前，属于下一题
							continue;
						}
						hasNo = hasNo || "题号".equals(content);
						exportRow.setItem(content, value2);
						continue;
					} else {
						if (newdoc != null) {
							Dispatch.call(newdoc, "SaveAs", outpath + urlPrefix + fileName, new Variant(SAVE_FORMAT_DEFAULT));
							Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
						}
						fileName = fileCount++ + ".doc";
						fileName = childFilePrex + "_" + fileName;
						exportRow.setItem(content, urlPrefix + fileName);
						newdoc = Dispatch.call(documents, "Add").toDispatch();
						c = Dispatch.get(cell2, "Range").toDispatch();
					}
				}
				content = Dispatch.get(c, "Text").getString().replace("\r" + (char) 7, "").trim();
				valueCharactars = Dispatch.get(c, "Characters").toDispatch();
				int cnt = Dispatch.get(valueCharactars, "Count").getInt();
				if (!"".equals(content) || cnt != 1) {
					Dispatch.call(c, "Select");
					r = Dispatch.get(wordApp, "Selection").toDispatch();
					Dispatch.call(r, "MoveLeft", new Object[] { new Variant(1), new Variant(1), new Variant(1) });
					Dispatch.call(r, "Copy");
					Dispatch.call(newdoc, "Select");
					newSelection = Dispatch.get(wordApp, "Selection").toDispatch();
					if (!flag) { // 在单元格之间分割空一行
						Dispatch.call(newSelection, "InsertAfter", new Object[] { "\r\n" });
					}
					Dispatch.call(newSelection, "EndKey", new Object[] { new Variant(6) });
					r = Dispatch.get(newSelection, "Range").toDispatch();
					Dispatch.call(r, "Paste");
				}
			}
			// Adds the final question and saves the final section document after the walk.
			response.add(exportRow);
			Dispatch.call(newdoc, "SaveAs", outpath + urlPrefix + fileName, new Variant(SAVE_FORMAT_DEFAULT));
			Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });
			long end2 = System.currentTimeMillis();
			System.out.println("总共耗时:" + (end2 - begin));
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
		return gson.toJson(response);
	}

	/**
	 * Converts the given range to a table with a single argument; the parse methods pass the whole
	 * Content, and the returned table is the one they walk row by row.
	 */
	private Dispatch convertToTable(Dispatch range) {
		return Dispatch.call(range, "ConvertToTable", new Object[] { new Variant(1) }).toDispatch();
	}

	// 将剪贴板内容粘贴到新文档并保存
	private void pasteAndSave(String fileNme) {
		// Pastes the clipboard filled by the caller's Copy at the start of a new blank document,
		// saves it with SAVE_FORMAT_DEFAULT and closes it; the Selection fetched here is the new
		// document's, since Add makes it active.
		Dispatch newdoc = Dispatch.call(documents, "Add").toDispatch();
		Dispatch dispatch = Dispatch.get(wordApp, "Selection").toDispatch();
		Dispatch.call(dispatch, "HomeKey", new Object[] { new Variant(6) });
		Dispatch range = Dispatch.get(dispatch, "Range").toDispatch();
		Dispatch.call(range, "Paste");
		Dispatch.call(newdoc, "SaveAs", fileNme, new Variant(SAVE_FORMAT_DEFAULT));
		Dispatch.call(newdoc, "Close", new Object[] { new Variant(false) });

	}

	/**
	 * 将文件加入书签
	 * 
	 * @param fileName
	 * @param bookmarkName
	 * @param datas
	 * @param newfileName
	 */
	public void fillBookmarksWithFiles(String fileName, String[] bookmarkName, String[] datas, String newfileName) {
		// Opens the template read-only, fills each named bookmark that exists with a file's
		// contents, and saves under newfileName. datas is indexed together with bookmarkName, so
		// it must be at least as long; missing bookmarks are skipped silently.
		ComThread.InitSTA();
		try {
			document = this.openReadOnly(fileName);
			Dispatch bookmarks = ActiveXComponent.call(document, "Bookmarks").toDispatch();
			Dispatch mark, range;
			for (int i = 0; i < bookmarkName.length; i++) {
				boolean flag = ActiveXComponent.call(bookmarks, "Exists", bookmarkName[i]).toBoolean();
				if (flag) {
					mark = Dispatch.call(bookmarks, "Item", bookmarkName[i]).toDispatch();
					range = Dispatch.call(mark, "Range").toDispatch();
					// insertFile inserts the file named by datas[i] at the bookmark's range, with
					// the remaining arguments fixed.
					Dispatch.invoke(range, "insertFile", Dispatch.Method, new Object[] { datas[i], "", new Variant(false), new Variant(false), new Variant(false) }, new int[1]);
				}
			}
			// Saves under newfileName with format value 1, and the template is then closed without
			// saving, leaving it unchanged on disk.
			Dispatch.invoke(document, "SaveAs", Dispatch.Method, new Object[] { newfileName, new Variant(1) }, new int[3]);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
	}

	/**
	 * 将文字加入书签
	 * 
	 * @param fileName
	 * @param bookmarkName
	 * @param datas
	 * @param newfileName
	 */
	public void fillBookmarksWithText(String fileName, String[] bookmarkName, String[] datas, String newfileName) {
		// Same flow as fillBookmarksWithFiles, but each existing bookmark's range is replaced by
		// the string in datas[i].
		ComThread.InitSTA();
		try {
			document = this.openReadOnly(fileName);
			Dispatch bookmarks = ActiveXComponent.call(document, "Bookmarks").toDispatch();
			Dispatch mark, range;
			for (int i = 0; i < bookmarkName.length; i++) {
				boolean flag = ActiveXComponent.call(bookmarks, "Exists", bookmarkName[i]).toBoolean();
				if (flag) {
					mark = Dispatch.call(bookmarks, "Item", bookmarkName[i]).toDispatch();
					range = Dispatch.call(mark, "Range").toDispatch();
					Dispatch.put(range, "Text", datas[i]);
				}
			}
			Dispatch.invoke(document, "SaveAs", Dispatch.Method, new Object[] { newfileName, new Variant(1) }, new int[3]);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
	}

	/**
	 * 混合方式添加至书签(F:表示添加文件 T：表示添加文字)
	 * 
	 * @param filePath
	 * @param bookmarkNames
	 * @param types
	 * @param datas
	 * @param newfileName
	 */
	public void fillBookmarksMixed(String filePath, String[] bookmarkNames, String[] types, String[] datas, String newfileName) {
		// types[i] selects text ("T") or a file ("F") for each bookmark, and any other value
		// leaves that bookmark untouched; types and datas must both be at least as long as
		// bookmarkNames.
		ComThread.InitSTA();
		try {
			document = this.openReadOnly(filePath);
			Dispatch bookmarks = ActiveXComponent.call(document, "Bookmarks").toDispatch();
			Dispatch mark, range;
			for (int i = 0; i < bookmarkNames.length; i++) {
				boolean flag = ActiveXComponent.call(bookmarks, "Exists", bookmarkNames[i]).toBoolean();
				if (flag) {
					mark = Dispatch.call(bookmarks, "Item", bookmarkNames[i]).toDispatch();
					range = Dispatch.call(mark, "Range").toDispatch();
					// 加入文字形式
					if ("T".equals(types[i])) {
						Dispatch.put(range, "Text", datas[i]);
					} else if ("F".equals(types[i])) { // 文件形式
						Dispatch.invoke(range, "insertFile", Dispatch.Method, new Object[] { datas[i], "", new Variant(false), new Variant(false), new Variant(false) }, new int[1]);
					}
				}
			}
			Dispatch.invoke(document, "SaveAs", Dispatch.Method, new Object[] { newfileName, new Variant(1) }, new int[3]);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
	}

	/**
	 * 合并文件
	 * 
	 * @param fileName       模板文件名
	 * @param addFileNames   需要合并的文件
	 * @param newfileName 新文件命名
	 */
	public void mergeFiles(String fileName, List addFileNames, String newfileName) {
		// An empty or null list returns before COM is initialized or any document is opened.
		if (addFileNames == null || addFileNames.size() == 0) {
			return;
		}
		ComThread.InitSTA();
		try {
			document = this.openReadOnly(fileName);
			// 获取当前选区
			selection = Dispatch.get(wordApp, "Selection").toDispatch();
			// 将光标移动到文件末尾
			Dispatch.call(selection, "EndKey", new Object[] { new Variant(6) });
			// 循环将文件写入
			for (int i = 0; i < addFileNames.size(); i++) {
				// The Selection is fetched again for every file, and insertFile inserts at it; the
				// first file goes at the end of the template because of the EndKey above. Every
				// list element must be a String.
				Dispatch.invoke(wordApp.getProperty("Selection").toDispatch(), "insertFile", Dispatch.Method, new Object[] { (String) addFileNames.get(i), "", new Variant(false), new Variant(false), new Variant(false) }, new int[3]);
			}
			Dispatch.invoke(document, "SaveAs", Dispatch.Method, new Object[] { newfileName, new Variant(1) }, new int[3]);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
	}

	/**
	 * 设置页边距
	 * 
	 * @param document
	 * @param top    上
	 * @param bottom 下
	 * @param left   左
	 * @param right  右
	 * @throws Exception
	 */
	public void setPageMargins(Dispatch document, int top, int bottom, int left, int right) throws Exception {
		// Exceptions are printed and then rethrown, unlike in the entry methods, so
		// exportPagesAsPdf's own catch receives them.
		try {
			Dispatch pageSetup = Dispatch.get(document, "PageSetup").toDispatch();
			Dispatch.put(pageSetup, "TopMargin", new Variant(top));
			Dispatch.put(pageSetup, "BottomMargin", new Variant(bottom));
			Dispatch.put(pageSetup, "LeftMargin", new Variant(left));
			Dispatch.put(pageSetup, "RightMargin", new Variant(right));
		} catch (Exception ex) {
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * 获取word中所有的图片数量
	 * 
	 * @param filePath
	 * @return
	 */
	public int countInlineShapes(String filePath) {
		// The file is opened editable rather than read-only; any failure is swallowed and 0 is
		// returned, so 0 can mean either no inline pictures or an error.
		ComThread.InitSTA();
		int result = 0;
		try {
			document = openDocument(filePath);
			Dispatch shapes = Dispatch.get(document, "InlineShapes").toDispatch();
			result = Dispatch.get(shapes, "Count").getInt();
		} catch (Exception ex) {
		} finally {
			if (document != null) {
				closeDocument(document);
			}
		}
		return result;
	}

	/**
	 * 将文档转成pdf格式文件
	 * 
	 * @param houseDir 根目录
	 * @param path     文件相对路径
	 */
	public void convertToPdf(String houseDir, String path) {
		// Example: houseDir "/data" and path "/a/q.doc" give input "/data/a/q.doc", output
		// "/data/a/q.pdf", filePath "/data/a/" and fileName "q". path must contain a "." or the
		// substring calls throw; with no "/", filePath is just houseDir.
		if (!houseDir.endsWith("/")) {
			houseDir = houseDir + "/";
		}
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		String input = houseDir + path;
		String output = houseDir + path.substring(0, path.lastIndexOf(".")) + ".pdf";
		String filePath = houseDir + path.substring(0, path.lastIndexOf("/") + 1);
		String fileName = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
		this.exportPagesAsPdf(input, output, filePath, fileName);
	}

	/**
	 * 将word转换成pdf文件,并按照题目对pdf文件进行重新组合
	 * 
	 * @param wordFile   word文件路径
	 * @param outputFile 转换成的pdf文件保存路径
	 * @param pdfSavePath 重组后的pdf文件保存路径
	 * @param pdfFileName 重组后的pdf文件名称前缀
	 */
	public void exportPagesAsPdf(String wordFile, String outputFile, String pdfSavePath, String pdfFileName) {
		ComThread.InitSTA();
		Dispatch doc = null;
		// conf defaults to a 100 by 100 page size and is replaced only when the source document
		// has at least one shape in its Shapes collection.
		PdfPageSettings conf = new PdfPageSettings();
		conf.setHeight(new Float(100f).floatValue());
		conf.setWidth(new Float(100f).floatValue());
		try {
			document = openDocument(wordFile);

			Dispatch range, sec;
			int totlePage = 0;

			sec = Dispatch.get(wordApp, "Selection").toDispatch();
			range = Dispatch.get(sec, "Range").toDispatch();
			String selectText = Dispatch.call(range, "Text").toString();
			if (selectText == null || "".equals(selectText)) {
				Dispatch.call(range, "InsertAfter", new Object[] { " " }); // 文本为空时插入空格
			}
			// The page count is read once, before any cutting, so the loop runs that many times
			// whatever the cuts do to the source.
			totlePage = Dispatch.call(sec, "Information", new Object[] { 4 }).getInt(); // 获取总页数

			// The new document collects every page and is the one saved as PDF; its margins are
			// set before anything is pasted into it.
			doc = Dispatch.call(documents, "Add").toDispatch();
			/** 设置新文档页边距 */
			setPageMargins(doc, 2, 10, 10, 10);
			/***************遍历页,并且开始切割**********************/
			for (int i = 1; i <= totlePage; i++) {
				// 选中源文档
				Dispatch.call(document, "Activate");
				// 移动到某个页
				Dispatch.call(sec, "GoTo", new Object[] { new Variant(1), new Variant(2), new Variant(1), Integer.valueOf(i) }).toDispatch();
				// After GoTo moves the selection to page i, the "\page" bookmark of the active
				// document, which is the source after Activate, gives that page's range, which is
				// then selected and cut.
				Dispatch book = Dispatch.call(Dispatch.get(wordApp, "ActiveDocument").toDispatch(), "Bookmarks", new Variant("\\page")).toDispatch(); // \page:系统内置的，代表某一页
				range = Dispatch.get(book, "Range").toDispatch();
				// 选中某页
				Dispatch.call(range, "Select");
				// 剪切页
				Dispatch.call(range, "Cut");
				sec = Dispatch.get(wordApp, "Selection").toDispatch();
				// PasteSpecial runs on the source selection right after the cut, with fixed
				// arguments; the new document is then activated and the clipboard pasted at its
				// end.
				Dispatch.call(sec, "PasteSpecial", new Object[] { new Variant(0), new Variant(false), new Variant(2), new Variant(false), new Variant(9) });
				// 激活新文档
				Dispatch.call(doc, "Activate");
				Dispatch newSelection = Dispatch.get(wordApp, "Selection").toDispatch();
				Dispatch.call(newSelection, "EndKey", new Object[] { new Variant(6) });
				Dispatch.call(newSelection, "Paste"); // 粘贴
				// InsertBreak is called after every page except the last, so nothing is added
				// after the final page.
				if (i != totlePage) {
					Dispatch.call(newSelection, "InsertBreak", new Object[] { new Variant(7) });
				}
			}
			// 获取页的宽高
			Dispatch.call(document, "Activate");
			Dispatch app = Dispatch.get(wordApp, "ActiveDocument").toDispatch();
			Dispatch shapes = Dispatch.get(app, "Shapes").toDispatch();
			// The first shape's height in the source sets conf's height, and the width comes from
			// measureFirstCellWidth, which converts the new document's content into a table before
			// the save, so the PDF is written from that converted form.
			if (Dispatch.get(shapes, "Count").getInt() > 0) {
				Dispatch cell = Dispatch.call(shapes, "Item", new Object[] { new Variant(1) }).toDispatch(); // 取第一个形状
				conf.setHeight(Dispatch.get(cell, "Height").getFloat());
				conf.setWidth(measureFirstCellWidth(doc));
			}
			// Saves the new document with format 17 to outputFile, then constructs PdfSplitter
			// with that file, pdfSavePath, the name prefix, 100 and conf; the object is not kept.
			Dispatch.invoke(doc, "SaveAs", Dispatch.Method, new Object[] { outputFile, new Variant(17) }, new int[1]);
			/** 调用切割工具 */
			new PdfSplitter(outputFile, pdfSavePath, pdfFileName, 100, conf);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Both documents are closed without saving, so the source file is unchanged on disk
			// even though pages were cut from it in memory.
			if (document != null) {
				closeDocument(document);
			}
			if (doc != null) {
				closeDocument(doc);
			}
		}

	}

	// 将文档内容转成表格，返回第一个单元格宽度
	private float measureFirstCellWidth(Dispatch doc) throws Exception {
		// Activating doc first makes it the ActiveDocument, so Tables item 1 below is the table
		// just built from its content; after the same border loop the parse methods use, the width
		// of cell (1,1) is returned.
		Dispatch.call(doc, "Activate");
		Dispatch range = Dispatch.get(doc, "Content").toDispatch();
		Dispatch.call(range, "ConvertToTable", new Object[] { new Variant(1), new Variant(1), new Variant(1), new Variant(false), new Variant(false), new Variant(false), new Variant(false), new Variant(false), new Variant(false), new Variant(false), new Variant(false), new Variant(false),
				new Variant(false), new Variant(true), new Variant(true), new Variant(true) });
		Dispatch app = Dispatch.get(wordApp, "ActiveDocument").toDispatch();
		Dispatch tables = Dispatch.get(app, "Tables").toDispatch();
		Dispatch table = Dispatch.call(tables, "Item", new Object[] { new Variant(1) }).toDispatch();
		for (int i = 1; i <= 6; i++) {
			Dispatch border = Dispatch.call(table, "Borders", new Object[] { -i }).toDispatch();
			Dispatch.put(border, "LineStyle", new Variant(0));
		}
		Dispatch cell = Dispatch.call(table, "Cell", new Object[] { Integer.valueOf(1), Integer.valueOf(1) }).toDispatch();
		return Dispatch.get(cell, "Width").getFloat();
	}

	/**
	 * Sample run: a single helper parses one question document and then quits Word, which also
	 * releases the COM thread that parseQuestions initialized.
	 */
	public static void main(String[] args) throws Exception {
		WordHelper helper = new WordHelper();
		helper.parseQuestions("D:/test/word/ABCD.docx", "D:/test/word", "tk/201506/");
		helper.quit();
	}
}
