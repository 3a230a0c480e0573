/*
 * Handles the conversion server's completion notice. It parses an item type and numeric id from
 * fileInfo; for type B it loads the VwhFilmPix record and saves it with a status. On success it
 * also stores paths derived from the source path, plus the time length and resolution. On failure
 * it stores only an error status. Other types are not processed and return false.
 */
package com.util.callback;

import com.util.dao.GenericDao;
import com.util.fileutil.ImagePathMapper;
import com.util.remote.ConvertCallback;
import com.wkmk.vwh.bo.VwhFilmPix;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ServletContextAware;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 微课视频转换回调函数
 */
public class FilmPixCallback implements ConvertCallback,ServletContextAware{
	private GenericDao dataService;	
	private ServletContext servletContext;
	private static ApplicationContext context = null;
	
	public void setDataService(GenericDao dataService) {
		this.dataService = dataService;
	}
	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}
	/**
	 * Resolves a bean from the web application context. The context is fetched on first use from
	 * the injected servlet context and cached in a static field shared by every instance.
	 */
	private Object getBean(String beanName){
		if(null == context) 
			context = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
		
		return context.getBean(beanName);
		
	}
	@Override
	public boolean onConvertFinished(String fileInfo, boolean success,
			String convertedInfo) {
		try{
			
			if (fileInfo == null || "".equals(fileInfo)) return false;
			String[] infos = fileInfo.split("-");
			// fileInfo must be exactly type-id, e.g. "B-42"; "B-4-2" or "B-" returns false here,
			// and a non-numeric id throws and is caught below.
			if (infos == null || infos.length != 2) return false;

			String itemType = infos[0];
			Integer itemId = Integer.valueOf(infos[1]);
			if("A".equals(itemType)){
			
				
			}
			if("B".equals(itemType)){
				VwhFilmPix filmPix = (VwhFilmPix)dataService.load("微课视频",VwhFilmPix.class, itemId);
				// A record that cannot be loaded is still acknowledged as handled.
				if (filmPix == null) return true;
				if (success) {
					filmPix.setImgpath(ImagePathMapper.toJpgPath(filmPix.getSrcpath()));
					filmPix.setFlvpath(ImagePathMapper
							.toBasePath(filmPix.getSrcpath()));
					
					// Needs at least two ';'-separated tokens, time length first and resolution
					// second; fewer throws, is caught below, and nothing is saved.
					String[] videoInfos = convertedInfo.split(";");
					filmPix.setTimelength(videoInfos[0]);
					filmPix.setResolution(videoInfos[1]);
					filmPix.setConvertstatus("1");					
					dataService.saveOrUpdate("微课视频", filmPix);
				}
				else{
					// 将filmPix的convertstatus设置为错误
					filmPix.setConvertstatus("2");
					dataService.saveOrUpdate("微课视频", filmPix);
				}
				return true;
			}
			if("C".equals(itemType)){
				
			}
			if("D".equals(itemType)){
			
			}
			return false;			
		}
		catch(Exception e){
			return false;
		}	
	}

}
