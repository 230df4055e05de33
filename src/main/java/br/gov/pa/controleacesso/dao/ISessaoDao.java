package br.gov.pa.controleacesso.dao;

import br.gov.pa.controleacesso.dto.BuscaSessaoDto;
import br.gov.pa.controleacesso.entity.Sessao;
import br.gov.prodepa.dao.IDao;

public interface ISessaoDao extends IDao<Sessao, Long>{

	/**
	 * Faz uma busca na tabela Sessao de acordo com os parâmetros passados
	 * 
	 * @param sessaoDto
	 * @return Sessao
	 */
	public Sessao findByParametros(BuscaSessaoDto sessaoDto);
}
